/*
 * Hosts the tailor finder in a full-screen single-fragment layout. onCreate injects dependencies,
 * applies the theme from ThemeResolver, sets the content view and then emits FindTailorFragment
 * through the navigator. The order matters: the theme is read only after injection and must be set
 * before the layout is inflated.
 */
package com.beltarex.albini.ui.find_tailor

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.navigation.BaseNavigator
import app.navigation.emitFragment
import app.ui.BaseActivity
import com.beltarex.albini.app.App
import com.beltarex.albini.ui.utils.ThemeResolver
import com.beltarex.fabricbutler.R
import javax.inject.Inject

/**
 * Find tailor activity.
 */
class FindTailorActivity : BaseActivity<BaseNavigator>() {

    /**
     * Returns the container view id from the single-fragment layout, where emitted fragments are
     * placed.
     */
    override fun getInitialNavigationEvent(): Int? = R.id.container

    @Inject
    lateinit var themesManager: ThemeResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills themesManager; reading it before this line would throw because it is
        // lateinit.
        App.getAppComponent().inject(this)
        // set FullScreen theme before view instantiation
        setTheme(themesManager.themeResource)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_single_fragment_fullscreen)

        navigatorObservable().emitFragment(FindTailorFragment::class.java, null, false)
    }


}
