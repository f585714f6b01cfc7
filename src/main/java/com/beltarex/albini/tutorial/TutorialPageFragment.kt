/*
 * Shows one tutorial page, identified by the index that create stores in its arguments. The layout
 * binding receives the fragment itself, so the layout can read index.
 */
package com.beltarex.albini.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragment
import com.beltarex.albini.binding.FragmentTutorialChildBinding

class TutorialPageFragment : BaseFragment() {

    companion object {
        fun create(index: Int): TutorialPageFragment {
            val fragment = TutorialPageFragment()

            // Arguments are kept when the system recreates the fragment, so the index survives
            // recreation.
            fragment.arguments = bundleOf(
                "index" to index
            )

            return fragment
        }
    }

    /**
     * Get the index of the fragment (0-based).
     */
    val index: Int by lazy {
        // Read once and cached; throws if arguments is null, and yields 0 if the key is absent.
        arguments!!.getInt("index")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentTutorialChildBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setFragment(this)
        return binding.root
    }
}
