/*
 * Opens the contact mail screen. After dependency injection it applies the resolved theme and sets
 * a fullscreen single-fragment layout. It then emits navigation by user type: tailors get the
 * tabbed pager fragment, and every other user type gets a single contact tab fragment.
 */
package com.beltarex.albini.ui.profile.contact_mail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltarex.albini.app.App
import com.beltarex.albini.config.User.UserType
import com.beltarex.albini.session.UserStore
import com.beltarex.albini.ui.utils.ThemeResolver
import com.beltarex.fabricbutler.R
import app.navigation.BaseNavigator
import app.navigation.emitFragment
import app.ui.BaseActivity
import javax.inject.Inject

class ContactMailActivity : BaseActivity<BaseNavigator>() {

    protected val containerId: Int
        get() = R.id.container

    @Inject
    lateinit var userBasicDataManager: UserStore
    @Inject
    lateinit var themesManager: ThemeResolver

    override fun getInitialNavigationEvent(): Int? = containerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit managers used on the next lines throw
        // until it fills them.
        App.getAppComponent().inject(this)
        // The theme is applied before setContentView so the layout inflated there picks it up.
        setTheme(themesManager.getThemeResource())
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_single_fragment_fullscreen)

        when (userBasicDataManager.getUserType()) {
            UserType.TAILOR -> navigatorObservable().emitFragment(ContactMailPagerFragment::class.java, null, false)
            else -> navigatorObservable().emitFragment(ContactTabFragment::class.java, null, false)
        }
    }
}
