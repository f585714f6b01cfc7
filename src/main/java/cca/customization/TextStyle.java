/*
 * Serializable text settings; the font family starts as the string form of Typeface.DEFAULT, while
 * text starts null and size starts at 0.
 */
package cca.customization;

import android.graphics.Typeface;

import java.io.Serializable;

public class TextStyle implements Serializable {
    private String text;
    private String fontFamily = Typeface.DEFAULT.toString();
    private int size;

    public String getText() {
        return this.text;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public int getSize() {
        return this.size;
    }
}
