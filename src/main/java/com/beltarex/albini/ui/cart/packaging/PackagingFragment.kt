/*
 * Shows the cart's packaging options on one screen and lets the user pick one, with
 * PackagingPrefsViewModel as the presenter. newInstance stores the options list in the fragment
 * arguments. onCreateView binds the presenter to the layout and reads that list back into the
 * presenter before it subscribes to events.
 */
package com.beltarex.albini.ui.cart.packaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.OrderPackagingsBinding
import com.beltarex.albini.config.PackagingOption
import com.beltarex.fabricbutler.R

/**
 * Packaging Selection Fragment
 */
class PackagingFragment : BaseFragmentWithPresenter<PackagingPrefsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = OrderPackagingsBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        // The fragment must be created through newInstance: arguments!! throws if no arguments
        // were set, and the value under "args" must be a list of PackagingOption.
        presenter.replacePackagings(arguments!!.getSerializable("args") as List<PackagingOption>)
        setHomeButtonEnabled(true)
        subscribeToEvents()

        setActionBarTitleRes(R.string.packaging)

        return binding.root
    }

    override fun createPresenter(): PackagingPrefsViewModel {
        return App.getAppComponent().orderPackagingPrefsViewModel()
    }

    companion object {

        @JvmStatic
        fun newInstance(packagings: ArrayList<PackagingOption>): PackagingFragment {
            val fragment = PackagingFragment()
            // This key must match the one read in onCreateView. An ArrayList is Serializable, so
            // it can be stored in the bundle as is.
            fragment.arguments = bundleOf("args" to packagings)
            return fragment
        }
    }
}
