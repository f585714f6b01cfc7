// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (Play services' maps cannot run here).
package com.google.android.gms.maps;

/**
 * Receives the map once it is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
