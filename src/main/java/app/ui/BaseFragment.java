package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.navigation.NavCommand;

import e.a.u;

/**
 * baseActivity is set only from onAttach to onDetach; methods using it throw NullPointerException
 * outside that window.
 */
public abstract class BaseFragment extends Fragment {

    private BaseActivity<?> baseActivity;
    private e.a.c0.a_2 disposables;

    /**
     * Valid only between onCreate and onDestroy; disposables is null before onCreate.
     */
    protected void addDisposable(e.a.c0.b_2 d) {
        disposables.c(d);
    }

    protected BaseActivity getBaseActivity() {
        return baseActivity;
    }

    protected u<NavCommand> getNavigatorObservable() {
        // Returns null when the activity uses a legacy navigator.
        return baseActivity.navigatorObservable();
    }

    public void hideKeyboard() {
        // getActivity() is null once detached, so this throws then; only the manager and the view
        // are null-checked.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that isn't a BaseActivity fails attach with a RuntimeException.
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        } else {
            throw new RuntimeException(context.toString() + " parent activity must be DuckActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new e.a.c0.a_2();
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
     * The action bar setters do nothing when K() returns null.
     */
    public void setActionBarTitle(String title) {
        androidx.appcompat.app.a_2 actionBar = getBaseActivity().K();
        if (actionBar != null) {
            actionBar.w(title);
        }
    }

    public void setActionBarTitleRes(int titleRes) {
        androidx.appcompat.app.a_2 actionBar = getBaseActivity().K();
        if (actionBar != null) {
            actionBar.x(titleRes);
        }
    }

    public void setActionBarSubtitle(String subtitle) {
        androidx.appcompat.app.a_2 actionBar = getBaseActivity().K();
        if (actionBar != null) {
            actionBar.y(subtitle);
        }
    }

    protected void setSupportToolbar(Toolbar toolbar) {
        getBaseActivity().R(toolbar);
    }

    protected void setHomeButtonEnabled(boolean enabled) {
        androidx.appcompat.app.a_2 actionBar = getBaseActivity().K();
        if (actionBar != null) {
            actionBar.t(enabled);
            actionBar.s(enabled);
        }
    }
}
