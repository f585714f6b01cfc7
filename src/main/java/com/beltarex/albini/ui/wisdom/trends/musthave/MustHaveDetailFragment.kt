/*
 * Displays one MustHavesBy record passed in through the fragment arguments. createArgs packs the
 * record under a private key and the lazy detail property reads it back. onCreate copies it into
 * the presenter's observable field before onCreateView inflates and binds the layout.
 */
package com.beltarex.albini.ui.wisdom.trends.musthave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentMustHaveDetailBinding
import com.beltarex.albini.http.models.MustHavesBy
import com.beltarex.fabricbutler.R

/**
 * This fragment shows the detail of a must have
 */
class MustHaveDetailFragment : BaseFragmentWithPresenter<MustHaveDetailViewModel>() {

    /**
     * Read on first access; it throws if the fragment has no arguments or the value is not a
     * MustHavesBy, so the fragment must be built with createArgs.
     */
    private val detail: MustHavesBy by lazy {
        arguments!!.getSerializable(ARG_DETAIL) as MustHavesBy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.detail.set(detail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        val binding = FragmentMustHaveDetailBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        activity?.setTitle(R.string.must_haves_by)
        subscribeToEvents()

        return binding.root
    }

    override fun createPresenter(): MustHaveDetailViewModel = App.getAppComponent().mustHaveDetailViewModel()

    /**
     * The key stays private, so createArgs is the only way to build arguments this fragment can
     * read.
     */
    companion object ArgsBuilder{
        private const val ARG_DETAIL = "detail"

        fun createArgs(mustHavesBy : MustHavesBy) : Bundle{
            return bundleOf(ARG_DETAIL to mustHavesBy)
        }
    }
}
