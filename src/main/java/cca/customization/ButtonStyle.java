/*
 * Adds a background color string and a corner radius to the text style fields.
 */
package cca.customization;

public class ButtonStyle extends TextStyle {
    private String backgroundColor;
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
