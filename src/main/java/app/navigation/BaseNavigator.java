/*
 * Base for navigators that act on a BaseActivity set through setActivity and cleared through
 * clearActivity. BaseActivity makes these calls in onCreate and onDestroy. The open methods and
 * getSupportFragmentManager check for the activity first and throw IllegalStateException when none
 * is set. finishActivity, getContext and onBackPressed use the field without that check.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseActivity;

/**
 * BaseNavigator cannot be used without setting Activity.
 */
public abstract class BaseNavigator {

    private BaseActivity activity;

    private void ensureActivity() {
        if (activity == null) {
            throw new IllegalStateException("You must set navigator Activity");
        }
    }

    protected void popFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, not only
        // the top one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void finishActivity() {
        activity.finish();
    }

    protected Context getContext() {
        // Returns null while no activity is set.
        return activity;
    }

    protected FragmentManager getSupportFragmentManager() {
        ensureActivity();
        return activity.getSupportFragmentManager();
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void clearActivity() {
        this.activity = null;
    }

    protected void openActivity(Class<?> activityClass) {
        ensureActivity();
        Intent intent = new Intent(activity, activityClass);
        activity.startActivity(intent);
    }

    protected void openActivityWithFlags(Class<?> activityClass, int flags) {
        ensureActivity();
        // addFlags ORs the given flags onto the new intent, so several can be combined in one int.
        Intent intent = new Intent(activity, activityClass).addFlags(flags);
        activity.startActivity(intent);
    }

    protected void openActivityWithIntent(Class<?> activityClass, Intent intent) {
        ensureActivity();
        // The caller's intent is changed in place: its target class is overwritten, while its
        // extras and flags are kept.
        intent.setClass(activity, activityClass);
        activity.startActivity(intent);
    }
}
