/*
 * Entry actions of the guide: each method logs its own analytics event first and then emits
 * navigation to a fragment, either the last-result list or the questions flow, passing no
 * arguments.
 */
package com.beltarex.albini.ui.wisdom.letyourself

import android.content.Context
import app.navigation.emitFragment
import app.ui.BasePresenter
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.ui.wisdom.lastresult.LastResultFragment
import com.beltarex.albini.ui.wisdom.questions.QuestionsFragment

class LetYourselfGuideViewModel(
    repository: HomeRepository,
    context: Context,
    private val analytics: AnalyticsTracker
) : BasePresenter() {

    fun openLastResult() {
        analytics.trackViewFeelingLuckyList()
        navigator.emitFragment(LastResultFragment::class.java, null, true)
    }

    fun openQuestions() {
        analytics.trackBeginLetYourselfGuide()
        navigator.emitFragment(QuestionsFragment::class.java, null, true)
    }
}
