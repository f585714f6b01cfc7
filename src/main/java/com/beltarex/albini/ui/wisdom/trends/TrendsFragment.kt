/*
 * Shows the trends and must-haves menu. It inflates the data-bound layout, binds the presenter
 * taken from the app component, sets up the toolbar with a home button and title, and subscribes
 * to presenter events before returning the root view.
 */
package com.beltarex.albini.ui.wisdom.trends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentTrendsAndMustHavesBinding
import com.beltarex.fabricbutler.R

class TrendsFragment : BaseFragmentWithPresenter<TrendsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        val binding = FragmentTrendsAndMustHavesBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)

        setActionBarTitleRes(R.string.trends_and_must_have)
        subscribeToEvents()

        return binding.root
    }

    override fun createPresenter(): TrendsViewModel = App.getAppComponent().trendsAndMustHavesViewModel()

}
