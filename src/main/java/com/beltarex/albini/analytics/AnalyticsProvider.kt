/*
 * Gives out the FirebaseAnalytics instance that getInstance returns for the context.
 */
package com.beltarex.albini.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsProvider(private val context: Context) {

    fun getAnalytics(): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

}
