/*
 * Lists tailors through TailorListViewModel and acts on the one chosen. openTailor either pushes a
 * TailorDetailFragment, with the tailor converted to a TailorDetail under "tailor_detail", or sets
 * RESULT_OK with the tailor id under "id" and finishes the host activity.
 */
package com.beltarex.albini.ui.find_tailor.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.emitFragment
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentFindTailorListBinding
import com.beltarex.albini.l.tailor.Tailor
import com.beltarex.albini.ui.find_tailor.detail.TailorDetail
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailFragment
import timber.log.Timber

class FindTailorListFragment : BaseFragmentWithPresenter<TailorListViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFindTailorListBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        return binding.root
    }

    override fun createPresenter(): TailorListViewModel {
        return App.getAppComponent().findTailorListViewModel()
    }

    /**
     * When browsing, open the tailor detail; otherwise pass the tailor id
     * to the calling activity and finish it
     */
    fun openTailor(tailor: Tailor, browse: Boolean) {
        if (browse) {
            Timber.d("activity launched for browsing")
            // The key must match the one TailorDetailFragment reads, or its lazy cast fails on
            // null.
            navigatorObservable.emitFragment(
                TailorDetailFragment::class.java,
                Bundle().apply { putSerializable("tailor_detail", TailorDetail.fromTailor(tailor)) },
                true
            )
        } else {
            Timber.d("activity launched for result")
            // Uses the same "id" extra as TailorDetailFragment.returnResultAndFinish, so the
            // caller gets one result shape from either screen.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("id", tailor.id))
            activity?.finish()
        }
    }
}
