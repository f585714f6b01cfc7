/*
 * Keeps the ambassador screen in step with a StatusViewModel set as its presenter. The presenter's
 * loading flag picks whether the progress bar or the program block is shown, and its status picks
 * the icon and text. A change to either observable reaches onFieldChange, sets a dirty bit and
 * leads to a rebind. executeBindings takes the bits, re-reads and re-registers only the
 * observables those bits call for, then updates the views. The button click goes through an
 * ItemClickListener with source id 1 to handleClick, which calls openAmbassador on the presenter
 * current at that moment.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.config.User;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_ambassador_program to StatusViewModel: the ambassador status icon and text, a
 * progress bar while the status loads, and the button that opens the ambassador program.
 */
public class FragmentAmbassadorProgramBinding extends AmbassadorProgramBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 1 to 6 and the root takes slot 0, so mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ambassadorProgram, 1);
        sViewsWithIds.put(R.id.column2, 2);
        sViewsWithIds.put(R.id.sponsorText1, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.statusIcon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout ambassadorProgram;
    @NonNull
    private final android.widget.TextView sponsorText1;
    @NonNull
    private final android.widget.ProgressBar progress;
    @NonNull
    private final android.widget.ImageView statusIcon;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentAmbassadorProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAmbassadorProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: registration 0 is the loading flag and registration 1 is the status,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.ambassadorProgram = (android.widget.LinearLayout) bindings[1];
        this.sponsorText1 = (android.widget.TextView) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[5];
        this.statusIcon = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8, so the first pass reads both observables
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 means a full rebind. It falls under both the 0xd and 0xe masks, and it is the
            // only bit that attaches the listener.
            mDirtyFlags = 0x8L;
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
        // Only id 10 is accepted, the same id setPresenter notifies. Any other id returns false.
        if (10 == variableId) {
            setPresenter((com.beltarex.albini.ui.profile.status.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltarex.albini.ui.profile.status.StatusViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x4 marks a new presenter, so both observables are read and registered again from
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match updateRegistration(0, ...) and updateRegistration(1, ...) in
        // executeBindings. Other ids trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterStatus((androidx.databinding.ObservableField<User.AmbassadorStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableBoolean presenterLoading, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterStatus(androidx.databinding.ObservableField<User.AmbassadorStatus> presenterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.profile.status.StatusViewModel presenter = this.mPresenter;
        androidx.databinding.ObservableBoolean presenterLoading = null;
        boolean presenterLoadingGet = false;
        androidx.databinding.ObservableField<User.AmbassadorStatus> presenterStatus = null;
        User.AmbassadorStatus presenterStatusGet = null;

        // 0xd covers a loading change (0x1), a new presenter (0x4) and a full rebind (0x8). A
        // status change alone (0x2) leaves this block out.
        if ((dirtyFlags & 0xdL) != 0) {
            if (presenter != null) {
                // read presenter.loading
                presenterLoading = presenter.loading;
            }
            // Runs on every such pass so the registration follows the current presenter's flag. A
            // null presenter registers null and leaves the value false.
            updateRegistration(0, presenterLoading);
            if (presenterLoading != null) {
                presenterLoadingGet = presenterLoading.get();
            }
        }
        // 0xe covers a status change (0x2), a new presenter (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (presenter != null) {
                // read presenter.status
                presenterStatus = presenter.status;
            }
            updateRegistration(1, presenterStatus);
            if (presenterStatus != null) {
                presenterStatusGet = presenterStatus.get();
            }
        }
        // The listener is final and reads the presenter when clicked, so a new presenter does not
        // need it attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress bar and program block always take opposite states. Loading true shows
            // the progress and hides the program, and false, including a null presenter, does the
            // reverse.
            BindingAdapters.setVisibleOrHidden(this.progress, presenterLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.ambassadorProgram, !presenterLoadingGet, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null status, or a null presenter, skips both calls, so the icon and text keep
            // whatever they showed before.
            if (presenterStatusGet != null) {
                BindingAdapters.setIcon(this.statusIcon, presenterStatusGet);
                BindingAdapters.setStatusText(this.sponsorText1, presenterStatusGet);
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.profile.status.StatusViewModel presenter = this.mPresenter;
                // A click that arrives with no presenter set is ignored.
                if (presenter != null) {
                    presenter.openAmbassador();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenterLoading
        flag 1 (0x2L): presenterStatus
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
