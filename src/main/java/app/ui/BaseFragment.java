/*
 * Base fragment that must be hosted by a BaseActivity, which onAttach checks and caches until
 * onDetach. It exposes that activity's navigation subject, a CompositeDisposable spanning onCreate
 * to onDestroy, and helpers for the keyboard and the activity's action bar. Methods that go
 * through the cached activity work only between onAttach and onDetach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.navigation.NavCommand;

import io.reactivex.Observer;

public abstract class BaseFragment extends Fragment {

    private BaseActivity<?> baseActivity;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Valid from onCreate on, since the composite is null before it. After onDestroy, anything
     * added is disposed straight away.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    protected BaseActivity getBaseActivity() {
        return baseActivity;
    }

    protected Observer<NavCommand> getNavigatorObservable() {
        // Returns null when the activity uses a navigator object. BaseFragmentWithPresenter relies
        // on this to choose how to attach its presenter.
        return baseActivity.navigatorObservable();
    }

    public void hideKeyboard() {
        // Needs an attached activity. Nothing happens while the fragment has no view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check uses getActivity(), not the context passed in. A host that is not a
        // BaseActivity makes attaching fail with RuntimeException.
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        } else {
            throw new RuntimeException(context.toString() + " parent activity must be DuckActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new composite is made each time the fragment is created, and it is disposed in
        // onDestroy.
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        baseActivity = null;
        super.onDetach();
    }

    /**
     * The action bar setters do nothing when getSupportActionBar() returns null.
     */
    public void setActionBarTitle(String title) {
        androidx.appcompat.app.ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setActionBarTitleRes(int titleRes) {
        androidx.appcompat.app.ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
        }
    }

    public void setActionBarSubtitle(String subtitle) {
        androidx.appcompat.app.ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    protected void setSupportToolbar(Toolbar toolbar) {
        // Replaces the activity's action bar with this toolbar, so the setters above then act on
        // it.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    protected void setHomeButtonEnabled(boolean enabled) {
        androidx.appcompat.app.ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            // One flag drives both the home button and its up arrow.
            actionBar.setHomeButtonEnabled(enabled);
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
