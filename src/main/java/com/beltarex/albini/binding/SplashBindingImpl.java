/*
 * Drives the splash screen's visibility from three ObservableBoolean fields of a SplashActivity:
 * showProgress controls the progress bar, showError the title text, and the subtitle text appears
 * only when showLogin is true and showError is false. The fields sit in observable slots 0 to 2,
 * so toggling one sets bit 0x1, 0x2 or 0x4 and schedules a rebind. Bit 0x8 marks a new activity
 * and 0x10 a full rebind. executeBindings takes and clears the bits under the lock and rewrites
 * only the views whose inputs changed.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

public class SplashBindingImpl extends SplashBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;

    public SplashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 the title and subtitle, 3 the progress bar, and 4 and
        // 5 the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for showProgress, 1 for showLogin and 2 for showError.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every input mask that executeBindings tests, so a full rebind
                // re-reads all three fields.
                dirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SplashActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new activity re-reads and re-registers all
            // three fields.
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the handler, and each handler sets its own bit only for
                // field id 0.
                return onChangeActivityShowProgress((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityShowLogin((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityShowError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowProgress(ObservableBoolean ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowLogin(ObservableBoolean ShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowError(ObservableBoolean ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashActivity activity = this.activity;
        ObservableBoolean activityShowError = null;
        boolean showProgress;
        boolean showLogin;
        boolean showError;

        // Mask 0x1f is any input bit.
        if ((dirtyFlags & 0x1fl) != 0) {

            // Mask 0x19 is progress, activity or full.
            if ((dirtyFlags & 0x19l) != 0) {
                ObservableBoolean activityShowProgress;
                if (activity != null) {
                    // read activity.showProgress
                    activityShowProgress = activity.showProgress;
                } else {
                    activityShowProgress = null;
                }
                updateRegistration(0, activityShowProgress);
                if (activityShowProgress != null) {
                    showProgress = activityShowProgress.get();
                } else {
                    showProgress = false;
                }
            } else {
                showProgress = false;
            }
            // Mask 0x1e includes the error bit because the subtitle depends on both showLogin and
            // showError.
            long dirtyShowLogin = dirtyFlags & 0x1el;
            if (dirtyShowLogin != 0) {
                ObservableBoolean activityShowLogin;
                if (activity != null) {
                    // read activity.showLogin
                    activityShowLogin = activity.showLogin;
                } else {
                    activityShowLogin = null;
                }
                updateRegistration(1, activityShowLogin);
                if (activityShowLogin != null) {
                    showLogin = activityShowLogin.get();
                } else {
                    showLogin = false;
                }
                if (dirtyShowLogin != 0) {
                    if (showLogin) {
                        // Bit 0x40 records that showLogin is true, so the error flag is read below
                        // even if this pass skipped it.
                        dirtyFlags |= 0x40l;
                    } else {
                        dirtyFlags |= 0x20l;
                    }
                }
            } else {
                showLogin = false;
            }
            // Mask 0x1c is error, activity or full.
            if ((dirtyFlags & 0x1cl) != 0) {
                if (activity != null) {
                    // read activity.showError
                    activityShowError = activity.showError;
                } else {
                    activityShowError = null;
                }
                updateRegistration(2, activityShowError);
                if (activityShowError != null) {
                    showError = activityShowError.get();
                } else {
                    showError = false;
                }
            } else {
                showError = false;
            }
        } else {
            showProgress = false;
            showLogin = false;
            showError = false;
        }
        boolean showLoginNoError;
        // For example, if only showLogin changed to true (0x2), the 0x1c block was skipped and
        // showError defaulted to false; this block reads the real value before negating it.
        if ((dirtyFlags & 0x40l) != 0) {
            if (activity != null) {
                activityShowError = activity.showError;
            }
            updateRegistration(2, activityShowError);
            if (activityShowError != null) {
                showError = activityShowError.get();
            }
            // read !activity.showError
            showLoginNoError = !showError;
        } else {
            showLoginNoError = false;
        }
        long dirtyLogin = 0x1el & dirtyFlags;
        // read activity.showLogin ? !activity.showError : false
        if (dirtyLogin == 0 || !showLogin) {
            // Login true with error false stays true; login true with error true, or login false,
            // gives false.
            showLoginNoError = false;
        }
        if ((dirtyFlags & 0x19l) != 0) {
            BindingAdapters.setVisibleOrHidden(this.progressBar, showProgress, false);
        }
        if ((dirtyFlags & 0x1cl) != 0) {
            // The title text follows showError alone.
            BindingAdapters.setVisibleOrHidden(this.titleText, showError, false);
        }
        if (dirtyLogin != 0) {
            // Written under 0x1e, so a change to either flag re-evaluates the subtitle.
            BindingAdapters.setVisibleOrHidden(this.subtitleText, showLoginNoError, false);
        }
    }
}
