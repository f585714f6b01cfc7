/*
 * Fullscreen single-fragment activity that opens one of three wisdom screens chosen by the integer
 * "dest" extra of its intent. onCreate injects dependencies first so the theme can be read, then
 * applies the theme before inflating the layout. It then emits the chosen fragment through the
 * navigator without adding it to the back stack.
 */
package com.beltarex.albini.ui.wisdom

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltarex.albini.app.App
import com.beltarex.albini.ui.utils.ThemeResolver
import com.beltarex.albini.ui.wisdom.letyourself.LetYourselfGuideFragment
import com.beltarex.albini.ui.wisdom.trends.TrendsFragment
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetFragment
import com.beltarex.fabricbutler.R
import javax.inject.Inject
import app.navigation.BaseNavigator
import app.navigation.emitFragment
import app.ui.BaseActivity

class WisdomActivity : BaseActivity<BaseNavigator>() {

    @Inject
    lateinit var themesManager: ThemeResolver

    protected val containerId: Int
        get() = R.id.container


    override fun getInitialNavigationEvent(): Int? = containerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getAppComponent().inject(this)
        setTheme(themesManager.themeResource)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_single_fragment_fullscreen)


        // A missing extra defaults to 0 and opens the guide; 1 opens trends, 2 the virtual closet,
        // and any other value emits no fragment, leaving the container empty.
        when (intent.getIntExtra("dest", 0)) {
            0 -> navigatorObservable().emitFragment(LetYourselfGuideFragment::class.java, null, false)
            1 -> navigatorObservable().emitFragment(TrendsFragment::class.java, null, false)
            2 -> navigatorObservable().emitFragment(VirtualClosetFragment::class.java, null, false)
        }

    }


}
