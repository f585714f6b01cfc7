/*
 * Hosts the tutorial's swipeable pager of page fragments and keeps it in step with
 * TutorialViewModel in both directions. Swipes reach the view model through onPageSelected, which
 * writes currentPage, and moves made by the view model come back through pageChanges, which sets
 * the pager's current item. The view model is obtained from the app component in createPresenter,
 * and the pageChanges subscription is registered with addDisposable.
 */
package com.beltarex.albini.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentTutorialBinding

class TutorialHostFragment : BaseFragmentWithPresenter<TutorialViewModel>(), OnPageChangeListener {

    companion object {
        @JvmStatic
        fun newInstance(): TutorialHostFragment {
            return TutorialHostFragment()
        }
    }

    lateinit var binding: FragmentTutorialBinding


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps currentPage equal to the page shown, so nextPage advances from wherever the user
        // swiped to.
        presenter.currentPage.set(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setPosition(3)
        binding.setViewModel(presenter)

        binding.pager.adapter = TutorialPagerAdapter(childFragmentManager)
        binding.pager.addOnPageChangeListener(this)

        // The tab strip takes its tabs from the pager's adapter and follows its selection.
        binding.tabs.setupWithViewPager(binding.pager)

        // When the index differs from the shown item, setting currentItem also fires
        // onPageSelected, which writes the same index back into currentPage.
        addDisposable(presenter.pageChanges.subscribe { pageIndex ->
            binding.pager.currentItem = pageIndex
        })

        return binding.root
    }

    override fun createPresenter(): TutorialViewModel {
        return App.getAppComponent().tutorialViewModel()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the other
     * created pages stay started.
     */
    class TutorialPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // The count comes from the view model, so the adapter and nextPage agree on the last
            // index.
            return TutorialViewModel.PAGES_COUNT
        }

        override fun getItem(position: Int): Fragment {
            return TutorialPageFragment.create(position)
        }
    }
}
