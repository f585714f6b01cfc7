/*
 * Shows the catalogs of one brand: newInstance stores the Brand in the arguments bundle, onCreate
 * reads it back and asks the view model to load that brand's catalogs, and onCreateView binds the
 * view model to the inflated layout and sets up the toolbar. The fragment must be built through
 * newInstance, because onCreate asserts that the arguments exist.
 */
package com.beltarex.albini.catalog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentCatalogsBinding
import com.beltarex.albini.domain.product.Brand
import com.beltarex.albini.ui.main.MainActivity

class CatalogFragment : BaseFragmentWithPresenter<CatalogViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the brand key is missing, because the null result cannot be cast to the
        // non-null Brand type.
        presenter.loadCatalogs(arguments!!.getSerializable(KEY_BRAND) as Brand)
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCatalogsBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        viewBinding.setViewModel(presenter)
        setSupportToolbar(viewBinding.toolbar)
        setActionBarSubtitle("")
        setHomeButtonEnabled(true)
        subscribeToEvents()
        (activity as MainActivity).showBottomNavigation()
        return view
    }

    override fun createPresenter(): CatalogViewModel {
        return App.getAppComponent().catalogsViewModel()
    }

    companion object {

        private const val KEY_BRAND = "brand"

        @JvmStatic
        fun newInstance(brand: Brand): CatalogFragment {
            val fragment = CatalogFragment()
            val args = bundleOf(KEY_BRAND to brand)
            fragment.arguments = args
            return fragment
        }
    }

}
