/*
 * Supplies a custom info window for map markers: each request inflates a fresh layout binding and
 * fills its title and snippet text from the marker's title and snippet.
 */
package com.beltarex.albini.ui.find_tailor.location

import android.view.LayoutInflater
import android.view.View
import com.beltarex.albini.binding.FindTailorMapInfoWindowBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class FindTailorInfoWindowAdapter(private val layoutInflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(marker: Marker?): View = TODO("not implemented")

    override fun getInfoWindow(marker: Marker?): View {
        val binding = FindTailorMapInfoWindowBinding.inflate(layoutInflater, null, false)

        // A null marker leaves both text views with null text.
        binding.titleText.text = marker?.title
        binding.snippetText.text = marker?.snippet

        return binding.root
    }
}
