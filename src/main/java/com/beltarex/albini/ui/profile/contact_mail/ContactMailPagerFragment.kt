/*
 * Hosts the contact mail tabs. It inflates the pager layout, links the tab strip to the pager, and
 * gives the view model this fragment so it can build the page adapter. It then sets the toolbar, a
 * title that depends on the user type, and the event subscription.
 */
package com.beltarex.albini.ui.profile.contact_mail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.PagerFragmentContactMailBinding
import app.ui.BaseFragmentWithPresenter

class ContactMailPagerFragment : BaseFragmentWithPresenter<ContactMailPagerViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PagerFragmentContactMailBinding.inflate(inflater, container, false)
        // Once an adapter is attached, the tab strip takes its tab labels from the adapter's
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.setViewModel(presenter)
        presenter.setFragment(this)
        setSupportToolbar(binding.toolbar)
        setActionBarTitleRes(presenter.codeLabelRes)
        setHomeButtonEnabled(true)
        subscribeToEvents()
        return binding.root
    }

    override fun createPresenter(): ContactMailPagerViewModel =
        App.getAppComponent().contactMailPagerViewModel()

}
