/*
 * Shows the latest trend screen. It binds the LatestTrendViewModel from the app component to the
 * layout, installs the toolbar with a home button and title, and calls subscribeToEvents each time
 * the view is created.
 */
package com.beltarex.albini.ui.wisdom.latesttrend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentLatestTrendBinding
import com.beltarex.fabricbutler.R
import app.ui.BaseFragmentWithPresenter

class LatestTrendFragment : BaseFragmentWithPresenter<LatestTrendViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLatestTrendBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        setActionBarTitleRes(R.string.latest_trend)
        subscribeToEvents()
        return binding.root
    }

    override fun createPresenter(): LatestTrendViewModel = App.getAppComponent().latestTrendViewModel()

}
