/*
 * Shows the tailor finder as two tabs, a map and a list, in a ViewPager. onCreateView sets the
 * toolbar and title, then attaches FindTailorPagerAdapter. The adapter uses the child fragment
 * manager, so the pages are nested under this fragment. Linking the tabs to the pager makes each
 * tab label come from getPageTitle.
 */
package com.beltarex.albini.ui.find_tailor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import com.beltarex.albini.binding.FragmentFindTailorBinding
import com.beltarex.albini.ui.find_tailor.list.FindTailorListFragment
import com.beltarex.albini.ui.find_tailor.location.FindTailorMapFragment
import com.beltarex.fabricbutler.R

/**
 * Tailor finder View-Pager fragment.
 */
class FindTailorFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFindTailorBinding.inflate(inflater, container, false)

        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        setActionBarTitleRes(R.string.find_tailor_title)

        // init pager
        binding.pager.adapter = FindTailorPagerAdapter(requireContext(), childFragmentManager)
        // This call must follow setting the adapter, because the tabs are built from the adapter's
        // count and page titles.
        binding.tabs.setupWithViewPager(binding.pager)

        return binding.root
    }

    /**
     * Adapter of list & map for tailors.
     */
    class FindTailorPagerAdapter(
            private val context: Context,
            fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Positions 0 and 1 must match between getPageTitle and getItem (map first, then list).
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context.getString(R.string.find_tailor_map_title)
                1 -> context.getString(R.string.find_tailor_list_title)
                else -> throw IllegalStateException("Invalid page position")
            }
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * each page is created once per fragment manager.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FindTailorMapFragment()
                1 -> FindTailorListFragment()
                else -> throw IllegalStateException("Invalid page position")
            }
        }

        override fun getCount(): Int {
            // The count of 2 limits positions to 0 and 1, so the pager itself never asks for the
            // throwing branches.
            return 2
        }
    }
}
