package com.beltarex.albini.http

import android.content.Context
import android.content.Intent
import com.beltarex.albini.session.GuestSessionHandler
import com.beltarex.albini.session.SessionStore
import com.beltarex.albini.session.UserStore
import com.beltarex.albini.ui.onboarding.OnboardingActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that, on a 401 response to an authenticated request, logs the user out and redirects to onboarding
 */
class AuthInterceptor2 : Interceptor {
    /**
     * setup must run before the first request, or the first read of these fields throws.
     */
    private lateinit var sessionHandler: SessionStore
    private lateinit var guestSessionHandler: GuestSessionHandler
    private lateinit var userBasicDataManager: UserStore
    private lateinit var context: Context

    fun setup(sessionHandler: SessionStore, guestSessionHandler: GuestSessionHandler, userBasicDataManager: UserStore, context: Context) {
        this.sessionHandler = sessionHandler
        this.guestSessionHandler = guestSessionHandler
        this.userBasicDataManager = userBasicDataManager
        this.context = context
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The original response is always returned, so the caller still sees the 401 after a
        // logout.
        val response = chain.proceed(request)

        if (!response.isSuccessful && response.code() == 401) {
            val failedRequest = response.request()

            if (requiresLogout(failedRequest)) {
                timber.log.Timber.e("Received HTTP code ${response.code()}. Logging out...")
                sessionHandler.clear()
                userBasicDataManager.clear()
                val intent = Intent(context, OnboardingActivity::class.java).apply {
                    // NEW_TASK lets this start from a non-activity context. CLEAR_TASK removes the
                    // back stack behind onboarding.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                androidx.core.content.ContextCompat.startActivity(context, intent, null)
            }
        }

        return response
    }

    /**
     * Guests never trigger a logout, and neither do requests sent without a session token (such
     * as the user check after a Facebook login that found no account) or paths ending in /login
     * or /forgot_password. For example, /api/login matches, but /login/x does not.
     */
    private fun requiresLogout(request: Request): Boolean {
        return !guestSessionHandler.isGuestSession() && request.header("Authorization") != null &&
                !request.url().url().path.endsWith("/login") &&
                !request.url().url().path.endsWith("/forgot_password")
    }
}
