/*
 * Pairs a title with a ColorSwatch list, stored as given, not copied.
 */
package com.beltarex.albini.data.home;

import java.util.List;

public class Section {
    public final List<ColorSwatch> items;
    public final String title;

    public Section(List<ColorSwatch> items, String title) {
        this.items = items;
        this.title = title;
    }
}
