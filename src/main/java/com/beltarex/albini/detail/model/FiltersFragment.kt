/*
 * Base screen for choosing filters, where subclasses only name the filter type to load.
 * onCreateView inflates the layout, starts loading that type in the presenter, binds the presenter
 * to the view and sets up the toolbar with a home button.
 */
package com.beltarex.albini.detail.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentFiltersBinding
import com.beltarex.albini.filters.FilterRepository
import com.beltarex.fabricbutler.R

abstract class FiltersFragment : BaseFragmentWithPresenter<FiltersViewModel>() {
    abstract fun getFiltersContext(): FilterRepository.FilterType

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentFiltersBinding =
            FragmentFiltersBinding.inflate(inflater, container, false)

        // Loading starts before the binding is attached; loading and filters are observable
        // fields, so results that arrive later still reach the view.
        presenter.load(getFiltersContext())
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setActionBarTitleRes(R.string.abc_filter_hint)
        setHomeButtonEnabled(true)

        subscribeToEvents()

        return binding.root
    }

    override fun createPresenter() =
        App.getAppComponent().filtersViewModel()

}
