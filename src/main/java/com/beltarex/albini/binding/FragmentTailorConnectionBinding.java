/*
 * Binds the tailor connection screen to a TailorCodeViewModel. tailorDetails is shown as text, and
 * code and email are kept in step both ways with two edit fields. linked decides between the code
 * field plus link button and the unlink button, loading drives the progress bar, and three buttons
 * call linkTailor, onUnlinkClicked and sendEmail. setViewModel, onFieldChange for five registered
 * observables and invalidateAll record work as bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads the model and updates only the views they select.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_tailor_connection to TailorCodeViewModel: the linked tailor, the tailor code to
 * link (link shows only while unlinked, unlink only while linked), an e-mail to invite a tailor,
 * and a progress bar while a request runs.
 */
public class FragmentTailorConnectionBinding extends TailorCodeBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 of the 8-entry array mapBindings fills; index 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tailorDetailsText, 1);
        sViewsWithIds.put(R.id.codeEdit, 2);
        sViewsWithIds.put(R.id.linkButton, 3);
        sViewsWithIds.put(R.id.unlinkButton, 4);
        sViewsWithIds.put(R.id.emailEdit, 5);
        sViewsWithIds.put(R.id.sendEmailButton, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tailorDetailsText;
    @NonNull
    private final android.widget.EditText codeEdit;
    @NonNull
    private final android.widget.Button linkButton;
    @NonNull
    private final android.widget.Button unlinkButton;
    @NonNull
    private final android.widget.EditText emailEdit;
    @NonNull
    private final android.widget.Button sendEmailButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    // Inverse binding: copies the edited value of this.codeEdit back into viewModel.code.
    private androidx.databinding.InverseBindingListener codeEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired by the text watcher on each edit of codeEdit. Setting code marks bit 0x2 and
            // schedules a rebind, in which setText leaves the field untouched since its content
            // already matches. The edit is dropped without a view model or code field.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTailorConnectionBinding.this.codeEdit);
            com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = FragmentTailorConnectionBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.code;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.emailEdit back into viewModel.email.
    private androidx.databinding.InverseBindingListener emailEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for emailEdit into email, raising bit 0x4.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTailorConnectionBinding.this.emailEdit);
            com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = FragmentTailorConnectionBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.email;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentTailorConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTailorConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observables, one per local id 0 to 4: tailorDetails, code, email, linked and loading.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tailorDetailsText = (android.widget.TextView) bindings[1];
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.linkButton = (android.widget.Button) bindings[3];
        this.unlinkButton = (android.widget.Button) bindings[4];
        this.emailEdit = (android.widget.EditText) bindings[5];
        this.sendEmailButton = (android.widget.Button) bindings[6];
        this.progress = (android.widget.ProgressBar) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Together with the listeners around it, these give handleClick its sourceId: 1 link, 2
        // unlink, 3 send e-mail.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit and the only one that attaches the click listeners and
            // text watchers. Every mask includes it, so all views refresh as well.
            mDirtyFlags = 0x40L;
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
        // 10 is the viewModel variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in all five field masks but not in the 0x40 block. A new or null view model
            // therefore rereads and re-registers every field while keeping the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Ids 0 to 2 are
        // ObservableField<String> and ids 3 and 4 are ObservableBoolean, matching the casts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTailorDetails((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLinked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTailorDetails(androidx.databinding.ObservableField<String> viewModelTailorDetails, int fieldId) {
        // fieldId 0 is the whole-value change that set on these observables reports. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinked(androidx.databinding.ObservableBoolean viewModelLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped under the same lock as the setters, so a change arriving mid-pass
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelTailorDetails = null;
        String viewModelTailorDetailsGet = null;
        androidx.databinding.ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        androidx.databinding.ObservableField<String> viewModelEmail = null;
        String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelLinked = null;
        // With no view model these defaults reach the views: null texts, linked false, and loading
        // false. With linked false, the code field and link button receive true and unlink
        // receives false.
        boolean viewModelLinkedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Each mask pairs a field's own bit with 0x20 and 0x40. Here 0x61 means tailorDetails
        // (0x1), a new view model (0x20) or a full refresh (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.tailorDetails
                viewModelTailorDetails = viewModel.tailorDetails;
            }
            // Registering index 0 moves the listener to the current field. Null drops it, so a
            // replaced model stops triggering rebinds.
            updateRegistration(0, viewModelTailorDetails);
            if (viewModelTailorDetails != null) {
                viewModelTailorDetailsGet = viewModelTailorDetails.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            updateRegistration(2, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        // 0x68 means linked (0x8) plus the view model and full-refresh bits. Example: linked
        // turning true sets only 0x8, so just this block and the visibility calls below run.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.linked
                viewModelLinked = viewModel.linked;
            }
            updateRegistration(3, viewModelLinked);
            if (viewModelLinked != null) {
                viewModelLinkedGet = viewModelLinked.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(4, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.linkButton.setOnClickListener(mCallback1);
            this.unlinkButton.setOnClickListener(mCallback2);
            this.sendEmailButton.setOnClickListener(mCallback3);
            // Only the inverse listeners are attached; the three null text hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tailorDetailsText has no watcher, so this text only flows from the model to the
            // view.
            TextViewBindingAdapter.setText(this.tailorDetailsText, viewModelTailorDetailsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // codeEdit and linkButton receive !linked while unlinkButton receives linked, so the
            // two groups always get opposite values.
            BindingAdapters.setVisibleOrHidden(this.codeEdit, !viewModelLinkedGet, false);
            BindingAdapters.setVisibleOrHidden(this.linkButton, !viewModelLinkedGet, false);
            BindingAdapters.setVisibleOrHidden(this.unlinkButton, viewModelLinkedGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The progress bar receives loading directly; no other view in this binding is tied to
            // it.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each action is skipped when no view model is bound.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.linkTailor();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUnlinkClicked();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTailorDetails
        flag 1 (0x2L): viewModelCode
        flag 2 (0x4L): viewModelEmail
        flag 3 (0x8L): viewModelLinked
        flag 4 (0x10L): viewModelLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
