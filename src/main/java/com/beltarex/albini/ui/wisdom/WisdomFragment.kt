/*
 * Shows the wisdom overview. It inflates the binding, binds the WisdomViewModel supplied by
 * createPresenter from the app component as the layout's view model, and installs the toolbar with
 * the wisdom title.
 */
package com.beltarex.albini.ui.wisdom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentWisdomBinding
import com.beltarex.fabricbutler.R
import app.ui.BaseFragmentWithPresenter

class WisdomFragment() : BaseFragmentWithPresenter<WisdomViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWisdomBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setActionBarTitleRes(R.string.wisdom_title)
        return binding.root
    }

    override fun createPresenter(): WisdomViewModel = App.getAppComponent().wisdomViewModel()

}
