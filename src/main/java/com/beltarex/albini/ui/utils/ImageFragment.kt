/*
 * Shows one image full screen. The companion builds the argument bundle with the URL under "url",
 * and the fragment binds itself as the layout's view model so the layout can read imageUrl.
 */
package com.beltarex.albini.ui.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.beltarex.albini.binding.FragmentFullscreenImageBinding
import app.ui.BaseFragment

class ImageFragment : BaseFragment() {

    /**
     * Read on first access, so arguments must be set by then; arguments!! throws if none were
     * supplied.
     */
    val imageUrl by lazy { arguments!!.getString("url") }

    companion object {

        /**
         * Returns only the arguments Bundle, not a fragment; callers attach it to the fragment
         * themselves.
         */
        fun newInstance(imageUrl: String): Bundle {
            return bundleOf("url" to imageUrl)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFullscreenImageBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        return binding.root
    }
}
