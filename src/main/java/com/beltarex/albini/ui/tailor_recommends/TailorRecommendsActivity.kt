/*
 * Hosts one fullscreen screen that shows TailorRecommendsFragment and adds a toolbar icon whose
 * badge follows a live count. onCreate injects dependencies, applies the theme, sets the layout
 * and then requests the fragment through the navigator. When the menu is built, the user type
 * picks one of two pairings. Tailors get the cart icon with the cart size stream, and everyone
 * else gets the wishlist icon with the wishlist size stream. The chosen icon opens the matching
 * activity.
 */
package com.beltarex.albini.ui.tailor_recommends

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltarex.albini.app.App
import com.beltarex.albini.cart.CartRepository
import com.beltarex.albini.config.User
import com.beltarex.albini.wishlist.WishlistService
import com.beltarex.albini.session.UserStore
import com.beltarex.albini.ui.cart.CartActivity
import com.beltarex.albini.ui.utils.ThemeResolver
import com.beltarex.albini.ui.wishlist.WishlistActivity
import com.beltarex.fabricbutler.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.navigation.BaseNavigator
import app.navigation.emitActivity
import app.navigation.emitFragment
import app.ui.BaseActivity

class TailorRecommendsActivity  : BaseActivity<BaseNavigator>() {

    @Inject
    lateinit var themesManager: ThemeResolver

    @Inject
    lateinit var userBasicDataManager: UserStore

    @Inject
    lateinit var wishlistRepository: WishlistService

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * Gives the base activity the container id defined below as its initial navigation value.
     */
    override fun getInitialNavigationEvent(): Int? = containerId

    protected val containerId: Int
        get() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because setTheme reads the lateinit themesManager, which would
        // throw if read before injection; the theme is set before setContentView so the inflated
        // views use it.
        App.getAppComponent().inject(this)
        setTheme(themesManager.themeResource)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_single_fragment_fullscreen)

        // Shows the recommendations fragment with no arguments and without a back stack entry.
        navigatorObservable().emitFragment(TailorRecommendsFragment::class.java, null, addToBackStack = false)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val iconView: View
        val countObservable: Observable<Int>

        // Both branches assign iconView and countObservable exactly once, which the single
        // subscription below relies on; only TAILOR users get the cart, every other type gets the
        // wishlist.
        if (userBasicDataManager.userType == User.UserType.TAILOR) {
            menuInflater.inflate(R.menu.menu_cart, menu)


            // The menu item must define an action view; !! throws otherwise.
            iconView = menu.findItem(R.id.cart).actionView!!
            iconView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    navigatorObservable().emitActivity(CartActivity::class.java, null, null)
                }
            })

            countObservable = cartRepository.observeCartSize()

        } else {
            menuInflater.inflate(R.menu.menu_wishlist, menu)


            iconView = menu.findItem(R.id.wishlist).actionView!!
            iconView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    navigatorObservable().emitActivity(WishlistActivity::class.java, null, null)
                }
            })

            countObservable = wishlistRepository.observeSize()
        }


        // Counts are moved to the main thread because the callback changes views, and the
        // disposable is handed to the base activity through addDisposable.
        addDisposable(countObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Int?> {
                    override fun accept(count: Int?) {
                        val badge = iconView.findViewById<View>(R.id.badge) as TextView
                        val icon = iconView.findViewById<View>(R.id.icon) as ImageView
                        // A count of 0 hides the badge and deselects the icon; any other value,
                        // for example 3, shows the text "3" and marks the icon selected.
                        if (count == 0) {
                            badge.visibility = View.GONE
                            icon.isSelected = false
                        } else {
                            badge.visibility = View.VISIBLE
                            badge.text = count!!.toString()
                            icon.isSelected = true
                        }

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        timber.log.Timber.e(throwable, "Error setting cart icon badge")
                    }
                }, object : Action {
                    override fun run() {
                        timber.log.Timber.d("Counter observer completed.")
                    }
                }))
        // Returning true makes the inflated menu visible.
        return true
    }

}
