/*
 * Inflates the guide's entry screen, gives the layout LetYourselfGuideViewModel as its handler so
 * its bindings can reach the navigation methods, and sets up the toolbar with a home button and
 * the guide title.
 */
package com.beltarex.albini.ui.wisdom.letyourself

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentLetYourselfGuideBinding
import com.beltarex.fabricbutler.R

class LetYourselfGuideFragment : BaseFragmentWithPresenter<LetYourselfGuideViewModel>() {

    override fun createPresenter(): LetYourselfGuideViewModel = App.getAppComponent().letYourselfGuideViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLetYourselfGuideBinding.inflate(inflater, container, false).apply {
            setHandler(presenter)
        }
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        setActionBarTitleRes(R.string.let_yourself_guide)

        return binding.root
    }
}
