/*
 * Drives the tailor map through a LocationMapController. initMap creates the controller, registers
 * it as the map fragment's ready callback and starts setupMap. setupMap waits for location and map
 * state, centres the camera, installs the info window adapter, and then calls observeMapUpdates.
 * That method wires marker clicks to info windows, visible-region changes to repository loads, and
 * each repository tailor list to a full rebuild of the markers. The tailors map links every marker
 * back to its model, so info window clicks can be turned into Tailor values.
 */
package com.beltarex.albini.ui.find_tailor.location

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.ui.BasePresenter
import com.beltarex.albini.l.tailor.Tailor
import com.beltarex.albini.l.tailor.TailorRepository
import com.beltarex.fabricbutler.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class FindTailorMapViewModel(val repository: TailorRepository, context: Context) : BasePresenter() {

    private object ShowInfoWindowConsumer : Consumer<Marker> {
        override fun accept(marker: Marker) {
            marker.showInfoWindow()
        }
    }

    /**
     * Region loads emit nothing useful on completion; their results arrive through allTailors
     * instead.
     */
    private object NoOpAction : Action {
        override fun run() {
            // NO-OP
        }
    }

    private object TailorsUpdateErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Map tailors update")
        }
    }

    private object MarkersErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            timber.log.Timber.e(throwable)
        }
    }

    private object LocationErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            timber.log.Timber.e(throwable)
        }
    }

    // Mapping markers to models
    private val tailors: MutableMap<Marker, Tailor> = mutableMapOf()

    /**
     * Assigned only in initMap, and every other method reads it, so none of them may run before
     * initMap.
     */
    lateinit var rxMaps: LocationMapController

    fun initMap(fragment: Fragment) {
        rxMaps = LocationMapController(fragment.activity)

        val mapFragment = fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(rxMaps)

        setupMap(fragment)
    }

    @SuppressLint("MissingPermission")
    fun setupMap(fragment: Fragment) {
        // Each emitted state reapplies the camera and the adapter and calls observeMapUpdates, so
        // every further emission adds another set of subscriptions.
        addDisposable(rxMaps.observeLocationAndMap()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ locationMapState: LocationMapController.LocationMapState ->
                    locationMapState.map?.apply {
                        // The my-location layer needs location permission, which the fragment
                        // confirms before calling initMap; hence the suppressed lint warning.
                        isMyLocationEnabled = true

                        // Centres on the current location at zoom level 8.
                        moveCamera(CameraUpdateFactory.newLatLngZoom(
                                locationMapState.location?.run { LatLng(latitude, longitude) },
                                8f
                        ))

                        setInfoWindowAdapter(FindTailorInfoWindowAdapter(LayoutInflater.from(fragment.context)))
                    }

                    observeMapUpdates()
                }, LocationErrorLogger)
        )
    }

    fun observeMapUpdates() {
        // Marker taps only open the info window; the tailor itself is picked through info window
        // clicks, which the fragment observes.
        addDisposable(rxMaps.markerClicks()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ShowInfoWindowConsumer)
        )

        // Reload the tailors of the visible region whenever it changes
        addDisposable(rxMaps.visibleRegionChanges()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapCompletable { region ->
                    repository.loadTailorsInRegion(
                            region.nearLeft.latitude, region.nearLeft.longitude,
                            region.farRight.latitude, region.farRight.longitude
                    )
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(NoOpAction, TailorsUpdateErrorLogger)
        )

        // Each new list first clears all markers, blocking until that is done, and then adds one
        // marker per tailor. associateBy keys each tailor by its returned Marker. Example: three
        // tailors give three markers and a three-entry map, which replaces the old contents of
        // tailors wholesale.
        addDisposable(repository.allTailors
                .doOnNext { rxMaps.clearMarkers().blockingAwait() }
                .map { tailors -> tailors.associateBy(this::addTailorMarker) }
                .subscribe(Consumer { map -> tailors.apply { clear() }.putAll(map) }, MarkersErrorLogger)
        )
    }

    /**
     * Turns a clicked marker back into its tailor; a marker missing from the map throws inside
     * map, and the error goes to the subscriber's error handler.
     */
    fun observeInfoWindowClicks(): Observable<Tailor> = rxMaps.subscribeToInfoWindowClicks()
            .map { marker -> tailors[marker]!! }

    /**
     * Requires the controller's relay to hold a map already; the !! throws if allTailors emits
     * before the map has been published.
     */
    fun addTailorMarker(tailor: Tailor): Marker =
            rxMaps.mapRelay.value!!.addMarker(MarkerOptions()
                    .position(LatLng(tailor.latitude, tailor.longitude))
                    .title(tailor.name)
                    .snippet(tailor.info))
}
