/*
 * Pairs a catalog title with a QualityCard list, stored as given, not copied.
 */
package com.beltarex.albini.data.home;

import java.util.List;

public class Catalog {
    public final String title;
    public final List<QualityCard> sections;

    public Catalog(String title, List<QualityCard> sections) {
        this.title = title;
        this.sections = sections;
    }
}
