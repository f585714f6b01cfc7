package com.beltarex.albini.ui.find_tailor.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.beltarex.albini.bindings.zeroLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.VisibleRegion
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Rx face of the tailor map. Handed to SupportMapFragment.getMapAsync, it gives out the map once
 * it is ready together with the device's last known location, and then the map's marker clicks,
 * info window clicks and visible regions.
 */
class LocationMapController(private val activity: Activity?) : OnMapReadyCallback {

    /**
     * The ready map and where to centre it.
     */
    class LocationMapState(val map: GoogleMap?, val location: Location?)

    /**
     * Holds the map once onMapReady has run.
     */
    val mapRelay: BehaviorRelay<GoogleMap> = BehaviorRelay.create()

    private val markerClickRelay = PublishRelay.create<Marker>()
    private val infoWindowClickRelay = PublishRelay.create<Marker>()

    // Keeps the last region, so a subscriber that comes after the first camera stop still gets it.
    private val visibleRegionRelay = BehaviorRelay.create<VisibleRegion>()

    override fun onMapReady(googleMap: GoogleMap) {
        // The click is reported as handled; markerClicks' subscriber opens the info window.
        googleMap.setOnMarkerClickListener { marker ->
            markerClickRelay.accept(marker)
            true
        }
        googleMap.setOnInfoWindowClickListener { marker -> infoWindowClickRelay.accept(marker) }
        googleMap.setOnCameraIdleListener { visibleRegionRelay.accept(googleMap.projection.visibleRegion) }
        mapRelay.accept(googleMap)
    }

    /**
     * One state, once the map is ready; the location is taken at that moment.
     */
    fun observeLocationAndMap(): Observable<LocationMapState> =
        mapRelay.take(1).map { map -> LocationMapState(map, lastKnownLocation()) }

    fun markerClicks(): Observable<Marker> = markerClickRelay

    fun subscribeToInfoWindowClicks(): Observable<Marker> = infoWindowClickRelay

    /**
     * The region on screen each time the camera stops moving.
     */
    fun visibleRegionChanges(): Observable<VisibleRegion> = visibleRegionRelay

    /**
     * Removes every marker; does nothing before the map is ready.
     */
    fun clearMarkers(): Completable = Completable.fromAction { mapRelay.value?.clear() }

    /**
     * The newest fix any enabled provider has. None, or no activity, gives latitude and longitude
     * 0. Called only once location permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location {
        val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return zeroLocation()
        return manager.getProviders(true)
            .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
            .maxByOrNull { location -> location.time }
            ?: zeroLocation()
    }
}
