/*
 * Shows the must-haves screen. The presenter starts loading in onCreate, and onCreateView binds it
 * to the layout and sets up the toolbar, the subtitle and the event subscription.
 */
package com.beltarex.albini.ui.wisdom.trends.musthave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentMustHaveBinding
import com.beltarex.fabricbutler.R

class MustHaveFragment : BaseFragmentWithPresenter<MustHaveViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onCreateView, so recreating only the view does not fetch
        // again.
        presenter.loadMustHave()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        val binding = FragmentMustHaveBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        setActionBarSubtitle(getString(R.string.must_haves_by_title))
        subscribeToEvents()

        return binding.root
    }

    override fun createPresenter(): MustHaveViewModel = App.getAppComponent().mustHaveViewModel()

}
