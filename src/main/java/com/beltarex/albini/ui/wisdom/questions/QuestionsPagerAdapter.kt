/*
 * Pager adapter and static helpers for the questions flow. The adapter creates a
 * QuestionItemFragment for each position, up to a page count fixed at construction. setupPager
 * installs the adapter, links the optional tab layout, and makes every tab consume its own
 * touches, so tapping a tab doesn't switch pages. advancePage moves the pager one page forward,
 * and applyGravity picks an image corner by index.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

// Only the current page's fragment is resumed
class QuestionsPagerAdapter(fm: FragmentManager, private val pageCount: Int) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment = QuestionItemFragment.newInstance(position)

    companion object {

        // Returns true for every event, so the tab view never receives the touch and can't select
        // itself.
        private class ConsumeTouchListener : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return true
            }
        }

        @JvmStatic
        fun setupPager(pager: ViewPager, pageCount: Int, tabLayout: TabLayout?,
                                  fragmentManager: FragmentManager) {
            pager.adapter = QuestionsPagerAdapter(fragmentManager, pageCount)
            tabLayout?.setupWithViewPager(pager)
            // Child 0 of a TabLayout is the strip that holds the tab views.
            val tabStrip:ViewGroup = tabLayout?.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                tabStrip.getChildAt(i).setOnTouchListener(ConsumeTouchListener())
            }
        }

        @JvmStatic
        fun applyGravity(imageView: ImageView, index: Int) {
            val params = (imageView.layoutParams as FrameLayout.LayoutParams)
            // Indexes 0, 2 and 3 pin the image bottom-end; 1, or 4 and above, pin it bottom-start.
            if (index == 0 || index == 2 || index == 3) {
                params.gravity = Gravity.BOTTOM or Gravity.END
            } else {
                params.gravity = Gravity.BOTTOM or Gravity.START
            }
            imageView.layoutParams = params
        }

        @JvmStatic
        fun advancePage(pager: ViewPager, questionIndex: Int) {
            // ViewPager clamps the target, so on the last page, say index 4 of 5 pages, this stays
            // on 4.
            pager.currentItem = pager.currentItem + 1
        }
    }
}
