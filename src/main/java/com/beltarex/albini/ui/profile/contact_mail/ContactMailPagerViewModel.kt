/*
 * Supplies the pager screen's title and its page adapter. The adapter sits in an observable field
 * because it can only be built once the host fragment is known, which happens through setFragment.
 */
package com.beltarex.albini.ui.profile.contact_mail

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.beltarex.albini.config.User.UserType
import com.beltarex.albini.session.UserStore
import com.beltarex.fabricbutler.R
import app.ui.BaseFragment
import app.ui.BasePresenter
import java.util.Locale
import kotlin.math.min

class ContactMailPagerViewModel(
    private val userDataManager: UserStore,
    context: Context
) : BasePresenter() {

    val pagerAdapter = ObservableField<ContactMailPagerAdapter>()

    /**
     * Sellers get the seller code label; every other user type gets the tailor one.
     */
    val codeLabelRes: Int
        get() = when (userDataManager.getUserType()) {
            UserType.SELLER -> R.string.prof_mail_code_seller
            else -> R.string.prof_mail_code_tailor
        }

    fun setFragment(fragment: BaseFragment) {
        pagerAdapter.set(ContactMailPagerAdapter(fragment))
    }

    class ContactMailPagerAdapter(private val fragment: Fragment) :
        FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * ContactTab has three values, so this yields min(3, 2) = 2. Only CONSUMER_TAILOR and
         * SELLER become pages; CONSUMER_SELLER is never paged here.
         */
        override fun getCount(): Int {
            val size = ContactTab.values().size
            return min(size, 2)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragment.getString(ContactTab.values()[position].titleRes).uppercase(Locale.getDefault())
        }

        override fun getItem(position: Int): Fragment {
            return ContactTabFragment.newInstance(ContactTab.values()[position])
        }
    }
}
