// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (Play services' maps cannot run here).
package com.google.android.gms.maps.model;

/**
 * What a marker shows: its position, title and snippet.
 */
public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
