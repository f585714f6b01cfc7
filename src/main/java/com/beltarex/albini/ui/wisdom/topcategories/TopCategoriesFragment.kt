/*
 * Hosts the top-categories screen: onCreate asks the presenter to load the categories, and
 * onCreateView inflates the binding, gives it the presenter, sets up the toolbar, home button and
 * title, then calls subscribeToEvents.
 */
package com.beltarex.albini.ui.wisdom.topcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentTopCategoriesBinding
import com.beltarex.fabricbutler.R

class TopCategoriesFragment : BaseFragmentWithPresenter<TopCategoriesViewModel>() {

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// The load is started in onCreate, not onCreateView. loadTopCategories appends without
		// clearing, so starting it again when the view is recreated would duplicate the
		// categories.
		presenter.loadTopCategories()
	}

	override fun createPresenter(): TopCategoriesViewModel {
		return App.getAppComponent().topCategoriesViewModel()
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
		val binding = FragmentTopCategoriesBinding.inflate(inflater, group, false)
		binding.setPresenter(presenter)
		setSupportToolbar(binding.toolbar)
		setHomeButtonEnabled(true)
		setActionBarTitleRes(R.string.top_categories)
		subscribeToEvents()
		return binding.root
	}
}
