/*
 * Drives the tutorial: it tracks the current page, advances it on request, and past the last page
 * either returns to the start or signs the user in as a guest and opens the main screen.
 * currentPage is state shared with the pager, written both by the host fragment on swipes and by
 * nextPage, and pageChanges tells the pager to move after nextPage advances. Completion is stored
 * in TutorialPreferences, either after a successful sign-in or directly by finishTutorial.
 */
package com.beltarex.albini.tutorial

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.BasePresenter
import com.beltarex.albini.navigation.AuthRouter
import com.beltarex.albini.onboarding.TutorialPreferences
import com.beltarex.albini.session.GuestSessionHandler
import com.beltarex.albini.session.SessionStore
import com.beltarex.albini.session.UserStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class TutorialViewModel(
    private val onboardingNavigator: AuthRouter,
    private val tutorialHelper: TutorialPreferences,
    private val guestSessionHandler: GuestSessionHandler,
    private val sessionHandler: SessionStore,
    private val userBasicDataManager: UserStore
) : BasePresenter() {

    companion object {
        const val PAGES_COUNT = 4
    }

    /**
     * Skipping is offered when the tutorial was completed before or a session token already
     * exists; the value is set once at construction.
     */
    val canSkip = ObservableBoolean(tutorialHelper.isTutorialCompleted() || sessionHandler.hasSessionToken())

    val currentPage = ObservableInt()

    /**
     * A PublishSubject emits only to current subscribers, so a page change made before the
     * fragment subscribes is not replayed.
     */
    private val pageChangeSubject = PublishSubject.create<Int>()
    val pageChanges: Observable<Int>
        get() = pageChangeSubject

    /**
     * Sign in as a guest user at the end of the tutorial
     */
    private fun signInAsGuest() {
        // A user who already finished the tutorial is sent back to the start, with no sign-in.
        if (tutorialHelper.isTutorialCompleted()) {
            onboardingNavigator.goBackToStart()
        } else {
            // With an existing session token nothing is created; otherwise the guest session is
            // saved first and the user is fetched after it.
            val signInSingle = if (sessionHandler.hasSessionToken())
                Completable.complete()
            else
                guestSessionHandler.saveGuestSession().andThen(userBasicDataManager.fetchAuthUser())

            // Completion is recorded only after login succeeds, so a failed login can be
            // retried. onError only logs, leaving the user on the last page.
            addDisposable(signInSingle
                .doOnComplete { tutorialHelper.markTutorialCompleted() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        Timber.i("Guest signIn successful")

                        onboardingNavigator.goToMain()
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error while signing in as guest")
                    }
                }))
        }
    }

    fun nextPage() {
        // With PAGES_COUNT 4, pages 0 to 2 move to the next index and emit it; on page 3 the call
        // signs in instead.
        if (currentPage.get() < PAGES_COUNT - 1) {
            currentPage.set(currentPage.get() + 1)

            pageChangeSubject.onNext(currentPage.get())
        } else {
            signInAsGuest()
        }
    }

    fun finishTutorial() {
        // Unlike signInAsGuest, completion is stored right away, before navigating, with no
        // sign-in.
        tutorialHelper.markTutorialCompleted()

        onboardingNavigator.goToOnboardingScreen()
    }
}
