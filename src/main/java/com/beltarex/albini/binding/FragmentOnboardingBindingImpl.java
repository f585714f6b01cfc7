/*
 * Wires the four onboarding buttons to two bound objects: a presenter set as the handler and the
 * fragment set as the view model. The constructor builds one click listener per button, with
 * source ids 1 to 4, and the first full pass attaches them. After that, handleClick picks the
 * action by source id and reads the current handler or fragment at tap time. Setting either object
 * only sets a dirty bit and schedules a pass, since no view shows their data, so a new handler
 * takes effect on the next tap.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_onboarding: log in and sign up go to the presenter, Facebook login to the
 * fragment, and the guest button signs in as a guest.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llContent takes slot 1 and is handed to the parent. The buttons take slots 2 to 5 and
        // are kept here, and slot 0 is the coordinator root, six slots in all.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.loginButton, 2);
        sViewsWithIds.put(R.id.registerButton, 3);
        sViewsWithIds.put(R.id.facebookButton, 4);
        sViewsWithIds.put(R.id.guestButton, 5);
    }
    // views
    @NonNull
    private final android.widget.Button loginButton;
    @NonNull
    private final android.widget.Button registerButton;
    @NonNull
    private final android.widget.Button facebookButton;
    @NonNull
    private final android.widget.Button guestButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the coordinator root, and slot 1, the content layout, become parent fields.
        // coordinatorRoot is then read back from the parent to clear its tag.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.coordinatorRoot.setTag(null);
        this.loginButton = (android.widget.Button) bindings[2];
        this.registerButton = (android.widget.Button) bindings[3];
        this.facebookButton = (android.widget.Button) bindings[4];
        this.guestButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are three flags here, so the full-rebind bit is 0x4 rather than 0x2 as in the
            // single-variable bindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are two variables. Id 11 is the fragment, stored as the view model, and id 10 is
        // the presenter, stored as the handler. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.beltarex.albini.ui.onboarding.OnboardingFragment) variable);
        }
        else if (10 == variableId) {
            setHandler((com.beltarex.albini.ui.onboarding.OnboardingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.onboarding.OnboardingFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // This sets bit 0x1, but executeBindings tests only 0x4, so the pass writes nothing
            // new. The click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.beltarex.albini.ui.onboarding.OnboardingPresenter handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x2 has the same effect: the stored handler is read on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.onboarding.OnboardingFragment viewModel = this.mViewModel;
        com.beltarex.albini.ui.onboarding.OnboardingPresenter handler = this.mHandler;

        // Listeners are attached only on a full rebind. They never change, because they call back
        // into handleClick, which looks up the targets on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            this.registerButton.setOnClickListener(mCallback2);
            this.facebookButton.setOnClickListener(mCallback3);
            this.guestButton.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Cases 1, 2 and 4 use the presenter, and case 3 uses the fragment. If that object
                // is unset, the tap is ignored.
                com.beltarex.albini.ui.onboarding.OnboardingPresenter handler = this.mHandler;
                if (handler != null) {
                    handler.openLogin();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.onboarding.OnboardingPresenter handler = this.mHandler;
                if (handler != null) {
                    handler.openRegister();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.onboarding.OnboardingFragment viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.loginWithFacebook();
                }
                break;
            }
            case 4: {
                com.beltarex.albini.ui.onboarding.OnboardingPresenter handler = this.mHandler;
                if (handler != null) {
                    handler.signInAsGuest();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
