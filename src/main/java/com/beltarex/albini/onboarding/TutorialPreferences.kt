/*
 * Stores whether the tutorial was completed as one boolean in SharedPreferences. An absent key
 * reads as false, so clearing removes the key and the tutorial counts as not completed again.
 */
package com.beltarex.albini.onboarding

import android.content.SharedPreferences
import androidx.core.content.edit
import com.beltarex.albini.navigation.AuthRouter

class TutorialPreferences constructor(
    private val sharedPreferences: SharedPreferences,
    onboardingNavigator: AuthRouter
) {

    fun isTutorialCompleted(): Boolean {
        return sharedPreferences.getBoolean(PREF_TUTORIAL_COMPLETED, false)
    }

    fun markTutorialCompleted() {
        // The core-ktx edit block applies the change asynchronously by default.
        sharedPreferences.edit {
            putBoolean(PREF_TUTORIAL_COMPLETED, true)
        }
    }

    fun clearTutorialCompleted() {
        sharedPreferences.edit {
            remove(PREF_TUTORIAL_COMPLETED)
        }
    }

    companion object {
        const val PREF_TUTORIAL_COMPLETED = "tutorial_completed"
    }
}
