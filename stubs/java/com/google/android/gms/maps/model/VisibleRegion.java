// Stand-in for Google Maps' com.google.android.gms.maps.model.VisibleRegion (Play services' maps cannot run here).
package com.google.android.gms.maps.model;

/**
 * The part of the map on screen: its near-left (south-west) and far-right (north-east) corners.
 */
public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
    }
}
