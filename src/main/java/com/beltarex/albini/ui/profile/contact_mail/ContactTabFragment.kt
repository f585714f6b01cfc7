/*
 * Shows one contact mail form. With a tab argument it serves as a pager page under the pager's
 * toolbar. Without one it stands alone with its own toolbar, the CONSUMER_SELLER tab and the
 * consumer tab flag turned on.
 */
package com.beltarex.albini.ui.profile.contact_mail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentContactMailBinding
import app.ui.BaseFragmentWithPresenter

class ContactTabFragment : BaseFragmentWithPresenter<ContactMailViewModel>() {

    companion object {
        private val ARG_CONTACT_TAB = "contact_tab"

        fun newInstance(contactTab: ContactTab): ContactTabFragment {
            val fragment = ContactTabFragment()
            val args = Bundle().apply {
                // The enum is stored as a Serializable and cast back to ContactTab in onCreateView
                // under the same key.
                putSerializable(ARG_CONTACT_TAB, contactTab)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentContactMailBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        // A fragment created without newInstance has no tab argument and takes the else branch,
        // which uses the standalone setup.
        if (arguments != null && arguments!!.containsKey(ARG_CONTACT_TAB)) {
            presenter.bind(
                arguments!!.getSerializable(ARG_CONTACT_TAB) as ContactTab,
                this,
                false
            )
        } else {
            setSupportToolbar(binding.toolbar)
            presenter.bind(ContactTab.CONSUMER_SELLER, this, true)
        }
        // The title follows the user type, not the bound tab, so both branches get the same title
        // for a given user.
        setActionBarTitleRes(presenter.getCodeTitleRes())
        setHomeButtonEnabled(true)
        subscribeToEvents()
        return binding.root
    }

    override fun createPresenter(): ContactMailViewModel = App.getAppComponent().contactMailViewModel()
}
