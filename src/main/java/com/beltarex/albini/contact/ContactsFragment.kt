/*
 * Hosts the contact form: it inflates the layout, binds the view model that holds the form state
 * and the send logic, sets the toolbar with the contacts title, and subscribes to the view model's
 * events.
 */
package com.beltarex.albini.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentContactsBinding
import com.beltarex.fabricbutler.R

class ContactsFragment : BaseFragmentWithPresenter<ContactsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentContactsBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        viewBinding.setViewModel(presenter)
        setSupportToolbar(viewBinding.toolbar)
        setActionBarTitleRes(R.string.contacts_title)
        // This fragment has no onCreate override, so events are subscribed only here.
        subscribeToEvents()
        return view
    }

    override fun createPresenter(): ContactsViewModel {
        return App.getAppComponent().contactsViewModel()
    }
}
