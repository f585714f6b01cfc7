/*
 * Screen for requesting a catalog by name: newInstance puts the name in the arguments, onCreate
 * hands it to the view model before any request can be sent, and onCreateView binds the view model
 * to the layout, sets the title and shows the bottom navigation. Creating the fragment without
 * newInstance leaves the arguments null, and onCreate then throws.
 */
package com.beltarex.albini.catalog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentRequestCatalogBinding
import com.beltarex.albini.ui.main.MainActivity
import com.beltarex.fabricbutler.R

class RequestCatalogFragment : BaseFragmentWithPresenter<RequestCatalogViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, and the cast to String then throws.
        val catalogName = arguments!!.getString(KEY_CATALOG_NAME) as String
        // Must happen before requestCatalog runs, because the view model's catalog name is
        // lateinit.
        presenter.setCatalogName(catalogName)
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentRequestCatalogBinding.inflate(inflater, container, false)
        viewBinding.setViewModel(presenter)
        setSupportToolbar(viewBinding.toolbar)
        setActionBarTitleRes(R.string.request_catalog_title)
        setHomeButtonEnabled(true)
        subscribeToEvents()
        (activity as MainActivity).showBottomNavigation()
        return viewBinding.root
    }

    override fun createPresenter(): RequestCatalogViewModel {
        return App.getAppComponent().requestCatalogViewModel()
    }

    companion object {

        private const val KEY_CATALOG_NAME = "catalog_name"

        @JvmStatic
        fun newInstance(catalogName: String): RequestCatalogFragment {
            val fragment = RequestCatalogFragment()
            fragment.arguments = bundleOf(KEY_CATALOG_NAME to catalogName)
            return fragment
        }
    }
}
