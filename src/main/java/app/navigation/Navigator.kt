/*
 * Performs NavCommand events from an Rx stream on the given activity: it starts activities, swaps
 * fragments in the container, pops the whole fragment back stack or runs the activity's back
 * handling. onNext picks a private helper by command type, and all fragment work goes through the
 * activity's supportFragmentManager. As a DisposableObserver it stops getting commands once
 * disposed, and after onError none arrive either.
 */
package app.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * A null containerId means fragment commands are dropped while the other commands still run.
 */
class Navigator(
    private val activity: AppCompatActivity,
    private val containerId: Int?
) : DisposableObserver<NavCommand>() {

    /**
     * A null name with the inclusive flag pops every back stack entry, and popBackStack does it
     * asynchronously.
     */
    private fun clearBackStack() =
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    /**
     * Goes through the activity's onBackPressed, so any override in that activity applies.
     */
    private fun navigateBack() =
        activity.onBackPressed()

    /**
     * Extras are copied into the intent and flags are OR-ed onto it; the started intent is
     * returned.
     */
    private fun navigateToActivity(command: ActivityNavCommand) =
        Intent(activity, command.activity).also { intent ->
            command.extras?.let { intent.putExtras(it) }
            command.flags?.let { intent.addFlags(it) }
            activity.startActivity(intent)
        }

    private fun showFragment(command: FragmentNavCommand) {
        // With no container there is nowhere to put the fragment, so the command is ignored.
        containerId ?: return

        // Reflective newInstance needs a public no-argument constructor; the command's arguments
        // replace any the constructor set.
        val newFragment = command.fragment.newInstance().also {
            it.arguments = command.arguments
        }

        activity.supportFragmentManager.beginTransaction()
            .apply {
                // Only when requested is the transaction recorded, so back can undo this replace.
                if (command.addToBackStack) {
                    addToBackStack(null)
                }
                // Replace removes the fragments now in the container, and commit runs the
                // transaction asynchronously.
                replace(containerId, newFragment)
                commit()
            }
    }

    override fun onNext(nav: NavCommand) {
        // The when has no else, so a command of any other type is ignored.
        when (nav) {
            is ActivityNavCommand -> navigateToActivity(nav)
            is FragmentNavCommand -> showFragment(nav)
            is ClearBackStackNavCommand -> clearBackStack()
            is BackNavCommand -> navigateBack()
        }
    }

    override fun onError(e: Throwable) {
        // The error is only logged; under the Rx contract no commands follow onError.
        Timber.e(e, "Navigation error")
    }

    override fun onComplete() {}
}
