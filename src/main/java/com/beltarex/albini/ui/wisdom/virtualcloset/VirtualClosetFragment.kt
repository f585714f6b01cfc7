/*
 * Hosts the virtual closet screen using a view model from the app component. onCreateView binds
 * the view model, configures the toolbar, home button and title, and subscribes to events. This
 * fragment starts no load itself, because the view model fetches in its attach override.
 */
package com.beltarex.albini.ui.wisdom.virtualcloset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentVirtualClosetBinding
import com.beltarex.fabricbutler.R

class VirtualClosetFragment : BaseFragmentWithPresenter<VirtualClosetViewModel>() {

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
		val binding = FragmentVirtualClosetBinding.inflate(inflater, group, false)
		binding.setViewModel(presenter)
		setSupportToolbar(binding.toolbar)
		setHomeButtonEnabled(true)
		subscribeToEvents()
		setActionBarTitleRes(R.string.virtual_closet)
		return binding.root
	}

	override fun createPresenter(): VirtualClosetViewModel {
		return App.getAppComponent().virtualClosetViewModel()
	}
}
