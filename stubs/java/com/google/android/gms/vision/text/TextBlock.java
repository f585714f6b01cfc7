// Stand-in for Play services' com.google.android.gms.vision.text.TextBlock (the Mobile Vision API
// needs Play services, which are not on this machine).
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

/**
 * A recognised paragraph: its lines are its components.
 */
public class TextBlock implements Text {
    private final String value;
    private final List<Line> lines = new ArrayList<>();

    TextBlock(String value) {
        this.value = value;
        for (String line : value.split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(new Line(line.trim()));
            }
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    public List<? extends Text> getComponents() {
        return lines;
    }
}
