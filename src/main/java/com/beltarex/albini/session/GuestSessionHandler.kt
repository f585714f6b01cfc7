package com.beltarex.albini.session

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Completable

/**
 * Handler in charge of handling guest session, if the user is logged as a guest.
 */
class GuestSessionHandler constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * @return True if the user is logged as a guest, false otherwise.
     */
    fun isGuestSession(): Boolean {
        // An absent key reads as false, so a fresh install is never treated as a guest session.
        return sharedPreferences.getBoolean(PREF_GUEST_SESSION, false)
    }

    /**
     * Save the guest session.
     */
    fun saveGuestSession() = Completable.create { emitter ->
        sharedPreferences.edit {
            putBoolean(PREF_GUEST_SESSION, true)
        }
        // Completes as soon as the edit is queued; androidx edit applies asynchronously, so the
        // value may not be on disk yet.
        emitter.onComplete()
    }

    /**
     * Removing the key makes isGuestSession fall back to false.
     */
    fun clearGuestSession() {
        sharedPreferences.edit {
            remove(PREF_GUEST_SESSION)
        }
    }

    companion object {
        const val PREF_GUEST_SESSION = "guest_session"
    }
}
