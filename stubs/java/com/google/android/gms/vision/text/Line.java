// Stand-in for Play services' com.google.android.gms.vision.text.Line (the Mobile Vision API needs
// Play services, which are not on this machine).
package com.google.android.gms.vision.text;

/**
 * One recognised line of a text block.
 */
public class Line implements Text {
    private final String value;

    Line(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
