/*
 * Pages through news items, one NewsItemFragment per item, created on demand in getItem. attach
 * installs the adapter and, when a tab layout is given, links it to the pager; only the visible
 * page is resumed.
 */
package com.beltarex.albini.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.beltarex.albini.catalog.NewsItem
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

class NewsPagerAdapter(fm: FragmentManager, private val items: List<NewsItem>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        @JvmStatic
        fun attach(view: ViewPager, news: List<NewsItem>, layout: TabLayout?, fm: FragmentManager) {
            view.adapter = NewsPagerAdapter(fm, news)
            // A null layout leaves the pager without tabs.
            layout?.setupWithViewPager(view)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Each call builds a new fragment; position stays below items.size as reported by getCount.
     */
    override fun getItem(position: Int): Fragment {
        Timber.d("gettingItem for position %d, title %s", position, items[position].title)
        return NewsItemFragment.newInstance(items[position])
    }
}
