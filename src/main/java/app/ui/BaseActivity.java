/*
 * Base activity that supports two ways of navigating, chosen once in onCreate. One is a deprecated
 * navigator object from createNavigator. The other, used when createNavigator returns null, is a
 * PublishSubject of NavCommand handled by a Navigator. Fragments reach the subject through
 * navigatorObservable, which stays null in the navigator-object case. A CompositeDisposable lives
 * from onCreate to onDestroy and holds the Navigator subscription plus anything subclasses add.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.navigation.BaseNavigator;
import app.navigation.NavCommand;
import app.navigation.Navigator;

import com.beltarex.ducklib.base.ui.bottom_nav.BottomNavigationViewBehavior;
import com.beltarex.ducklib.base.ui.bottom_nav.BottomNavigationViewHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observer;

public abstract class BaseActivity<T extends BaseNavigator> extends androidx.appcompat.app.AppCompatActivity {

    @Deprecated
    private T navigator;
    private io.reactivex.subjects.PublishSubject<NavCommand> navigatorSubject;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Valid only after onCreate, since the composite is null before it. After onDestroy, the
     * disposed composite disposes anything added to it straight away.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Typed as Observer, so callers push commands with onNext. Returns null when a navigator
     * object is in use.
     */
    public Observer<NavCommand> navigatorObservable() {
        return navigatorSubject;
    }

    public T getNavigator() {
        return navigator;
    }

    protected void setupBottomNav(BottomNavigationView bottomNavigationView, boolean supportShiftingMode, boolean attachAsBehavior) {

        if (!supportShiftingMode) {
            BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        }

        // The behavior is attached only when the view's layout params are CoordinatorLayout ones.
        // Otherwise attachAsBehavior has no effect.
        if (attachAsBehavior && bottomNavigationView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
            lp.setBehavior(new BottomNavigationViewBehavior());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before the navigator setup, because the subject branch adds its
        // subscription to this composite.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        navigator = createNavigator();

        // Without a legacy navigator, navigation commands go through an Rx subject
        if (navigator != null) {
            //noinspection deprecation
            navigator.setActivity(this);
        } else {
            navigatorSubject = io.reactivex.subjects.PublishSubject.create();
            // The Navigator gets this activity and getInitialNavigationEvent() (null by default).
            // It handles each command pushed into the subject until onDestroy disposes the
            // subscription.
            addDisposable(navigatorSubject.subscribeWith(new Navigator(this, getInitialNavigationEvent())));
        }
    }

    @Override
    protected void onDestroy() {
        if (navigator != null) {
            //noinspection deprecation
            navigator.clearActivity();
        }
        // Disposing ends the Navigator subscription, so commands sent afterwards reach no handler.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button becomes a back press. The item is still passed to super, and super's
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    protected Integer getInitialNavigationEvent() {
        return null;
    }

    /**
     * Override this method to provide your own {@link BaseNavigator} implementation.
     */
    @Deprecated
    protected T createNavigator() {
        return null;
    }
}
