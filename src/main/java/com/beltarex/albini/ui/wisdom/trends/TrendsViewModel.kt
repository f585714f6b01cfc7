/*
 * Turns three menu actions into fragment navigation commands on the inherited navigator. Each
 * command passes no arguments and true as its last flag, opening LatestTrendFragment,
 * MustHaveFragment or TopCategoriesFragment.
 */
package com.beltarex.albini.ui.wisdom.trends

import app.navigation.emitFragment
import app.ui.BasePresenter
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveFragment
import com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendFragment
import com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesFragment

class TrendsViewModel(analytics: AnalyticsTracker) : BasePresenter() {

    fun openTrends() = navigator.emitFragment(LatestTrendFragment::class.java, null, true)
    fun openMustHaves() = navigator.emitFragment(MustHaveFragment::class.java, null, true)

    fun openMustHaveDetail(){
        navigator.emitFragment(TopCategoriesFragment::class.java, null, true)
    }
}
