/*
 * Presenter for the wisdom overview. It exposes the user type to the layout and turns three clicks
 * into router calls, recording an analytics event only for the first two.
 */
package com.beltarex.albini.ui.wisdom

import androidx.databinding.ObservableField
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.config.User
import com.beltarex.albini.navigation.MainRouter
import com.beltarex.albini.session.UserStore
import app.ui.BasePresenter

class WisdomViewModel(
        private val userBasicDataManager: UserStore,
        private val navigator: MainRouter,
        private val analytics: AnalyticsTracker
) : BasePresenter() {

    /**
     * Read once at construction, so later changes to the stored user type do not reach this field.
     */
    private val userType = ObservableField(userBasicDataManager.userType)

    fun getUserType(): ObservableField<User.UserType> {
        return userType
    }


    fun onPrimaryClick() {
        analytics.trackViewTrendsList()
        navigator.goToWisdomSection1()
    }

    fun onSecondaryClick() {
        analytics.trackViewVirtualClosetList()
        navigator.goToWisdomSection2()
    }

    fun onTertiaryClick() {
        navigator.goToWisdomIntro()
    }

}
