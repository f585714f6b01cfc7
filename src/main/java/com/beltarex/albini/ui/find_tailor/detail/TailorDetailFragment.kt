/*
 * Shows one tailor's details from a TailorDetail passed in the arguments under "tailor_detail",
 * through TailorDetailViewModel. Creating the view fills the presenter from that tailor, hands the
 * presenter to the layout binding, then either hides the toolbar or installs it, as the
 * "hide_toolbar" argument says. When the host activity was started for a result,
 * returnResultAndFinish hands the tailor id back under "id" and closes it.
 */
package com.beltarex.albini.ui.find_tailor.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentTailorDetailBinding
import com.beltarex.fabricbutler.R

/**
 * Fragment for tailor details
 *
 * If this fragment will run by activity for result it should be managed by its presenter
 * to finish with result.
 */
class TailorDetailFragment : BaseFragmentWithPresenter<TailorDetailViewModel>() {

    /**
     * Read on first access; the !! and cast mean the fragment must be created with this argument
     * set, or onCreateView throws.
     */
    private val tailorDetail: TailorDetail by lazy {
        arguments!!.getSerializable("tailor_detail") as TailorDetail
    }

    /**
     * Used when the fragment was launched for result from another activity
     */
    fun returnResultAndFinish(tailor: TailorDetail) {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("id", tailor.id))
        activity?.finish()
    }

    private val hideToolbar by lazy {
        // With no arguments, or no such key, the toolbar is shown.
        arguments?.getBoolean("hide_toolbar") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTailorDetailBinding.inflate(inflater, container, false)

        // Fills the presenter's observable fields before it is given to the binding.
        presenter.bindTailor(tailorDetail)
        binding.setViewModel(presenter)

        binding.searchField.setVerticalScrollBarEnabled(true)
        // Enables a scrollbar and a Scroller on searchField so its content can scroll within the
        // view.
        binding.searchField.setScroller(Scroller(context))

        if (hideToolbar) {
            binding.toolbar.visibility = View.GONE
        } else {
            setSupportToolbar(binding.toolbar)
            setHomeButtonEnabled(true)
            setActionBarTitleRes(R.string.find_tailor_title)
        }
        subscribeToEvents()
        return binding.root
    }

    override fun createPresenter(): TailorDetailViewModel {
        return App.getAppComponent().tailorDetailViewModel()
    }
}
