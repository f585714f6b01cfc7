/*
 * Fetches tailors inside a box given by two latitude/longitude corners and publishes them through
 * a behavior relay that callers read via allTailors. loadTailorsInRegion maps the response to
 * Tailor objects, moves to the Android main thread and pushes the list into the relay, returning
 * only completion or error. The relay replays its latest list to new subscribers. Nothing is
 * emitted before the first successful load, and a failed load leaves the previous list in place.
 */
package com.beltarex.albini.l.tailor

import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.http.models.TailorsInRegionResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class TailorRepository(private val httpApi: HttpApi) {

    private val tailorSource = BehaviorRelay.create<List<Tailor>>()

    /**
     * Exposed as a Relay, so holders can also push lists into it, not only observe.
     */
    val allTailors: Relay<List<Tailor>>
        get() = tailorSource

    fun loadTailorsInRegion(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double):
            Completable = httpApi.getTailorsInRegion(latitude1, longitude1, latitude2, longitude2)
            .map(TailorsResponseMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { tailorSource.accept(it) }
            .ignoreElement()

    private object TailorsResponseMapper : Function<TailorsInRegionResponse, List<Tailor>> {

        override fun apply(response: TailorsInRegionResponse): List<Tailor> {
            return response.tailors
                    .map {
                        // Gives three lines: address, then zip code and city joined by a space,
                        // then phone; a null field prints as the text null.
                        val contactInfo = String.format("%s\n%s %s\n%s", it.address, it.zipCode, it.city, it.phone)

                        // Missing or unknown statuses fall back to NEW
                        val status = when(it.status) {
                            "new" -> TailorStatus.NEW
                            "member" -> TailorStatus.MEMBER
                            "ambassador" -> TailorStatus.AMBASSADOR
                            "master ambassador" -> TailorStatus.MASTER
                            "premium ambassador" -> TailorStatus.PREMIUM
                            else -> TailorStatus.NEW
                        }

                        Tailor(
                                it.code,
                                it.latitude,
                                it.longitude,
                                it.name,
                                it.image,
                                it.description,
                                it.email,
                                contactInfo,
                                status)
                    }
        }
    }
}
