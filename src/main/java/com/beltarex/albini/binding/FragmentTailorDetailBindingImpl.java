/*
 * Keeps the tailor detail screen in step with a TailorDetailViewModel through a bit mask of dirty
 * flags. Setting the view model, or a change reported by one of its eight observable fields, sets
 * a bit and requests a rebind. executeBindings later takes the mask, rereads only the fields whose
 * bits are set, re-registers for their changes and pushes the values into the views. Edits in the
 * message field flow back into the view model's message through messageListener. The two buttons
 * route clicks through handleClick to sendMessage or finishWithTailor on whichever view model is
 * bound at click time. Flag updates are made under the binding's own lock.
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
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_tailor_detail to TailorDetailViewModel: the tailor picture, name, info and
 * description, its membership status, the message form shown when the tailor has an e-mail, and
 * the select button for a calling screen.
 */
public class FragmentTailorDetailBindingImpl extends FragmentTailorDetailBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array filled by mapBindings; slot 0 is the
        // root, slots 1 to 9 are the views handed to the superclass, and slots 10 and 11 are not
        // in this map but are read by the constructor as the status icon and text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvFirst, 3);
        sViewsWithIds.put(R.id.tvSecond, 4);
        sViewsWithIds.put(R.id.tvThird, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.etMessage, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.button2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView statusText;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse binding: copies the edited value of this.searchField back into viewModel.getMessage().
    private androidx.databinding.InverseBindingListener messageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of searchField as a String; this is the value written into
            // the view model's message field.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTailorDetailBindingImpl.this.searchField);
            com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel viewModel = FragmentTailorDetailBindingImpl.this.mViewModel;
            // A null view model or a null message field drops the edit, so text typed before
            // setViewModel is not stored anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getMessage();
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentTailorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots mapBindings allocates: index 0 for the root plus indices 1 to
        // 11 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTailorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: one observation slot per view-model field, ids 0 to 7,
        // matching the cases of onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps a private reference to the slot 6 view, which is also passed to the superclass,
        // for the email visibility binding in executeBindings.
        this.llContainer = (android.widget.LinearLayout) bindings[6];
        this.statusIcon = (android.widget.ImageView) bindings[10];
        this.statusIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // only the invalidate bit, which is enough because every check in executeBindings includes
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 9 is set, so the next pass rereads every field and also attaches the click
            // listeners and the text watcher, which nothing else attaches.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from a field change, setViewModel or invalidateAll, is
            // still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 8 (0x100) is part of every field mask in executeBindings, so a new view model,
            // or null, makes the next pass reread all eight observables and move their
            // registrations to the new fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // the name field and slot 7 the sending flag; an unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHasCallingActivity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSending((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> viewModelName, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change that ObservableField and
        // ObservableBoolean report on set, and marks its own bit; returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<String> viewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<String> viewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) drives only the visibility of llContainer.
     */
    private boolean onChangeViewModelEmailVisible(androidx.databinding.ObservableBoolean viewModelEmailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) drives only the visibility of the secondary button.
     */
    private boolean onChangeViewModelHasCallingActivity(androidx.databinding.ObservableBoolean viewModelHasCallingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) drives only the enabled state of the primary button.
     */
    private boolean onChangeViewModelSending(androidx.databinding.ObservableBoolean viewModelSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit and is handled by a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel viewModel = this.mViewModel;
        // The locals start as null or false and stay so when the view model or a field is null,
        // which gives empty text, a false visibility value and an enabled primary button.
        androidx.databinding.ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        androidx.databinding.ObservableField<String> viewModelImage = null;
        String viewModelImageGet = null;
        androidx.databinding.ObservableField<String> viewModelInfo = null;
        String viewModelInfoGet = null;
        androidx.databinding.ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelEmailVisible = null;
        boolean viewModelEmailVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelHasCallingActivity = null;
        boolean viewModelHasCallingActivityGet = false;
        androidx.databinding.ObservableBoolean viewModelSending = null;
        boolean viewModelSendingGet = false;

        // Example: a name change sets 0x1, and 0x1 & 0x301 is nonzero, so this block and the name
        // text update run; 0x1 & 0x302 is zero, so the image is not reloaded.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.getName()
                viewModelName = viewModel.getName();
            }
            // Called even with null, so the listener on a previous view model's field is removed
            // and a replaced field instance is watched from now on.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (viewModel != null) {
                // read viewModel.getImage()
                viewModelImage = viewModel.getImage();
            }
            updateRegistration(1, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInfo()
                viewModelInfo = viewModel.getInfo();
            }
            updateRegistration(2, viewModelInfo);
            if (viewModelInfo != null) {
                viewModelInfoGet = viewModelInfo.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
            }
            updateRegistration(3, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModel != null) {
                // read viewModel.getMessage()
                viewModelMessage = viewModel.getMessage();
            }
            updateRegistration(4, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEmailVisible()
                viewModelEmailVisible = viewModel.getEmailVisible();
            }
            updateRegistration(5, viewModelEmailVisible);
            if (viewModelEmailVisible != null) {
                viewModelEmailVisibleGet = viewModelEmailVisible.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHasCallingActivity()
                viewModelHasCallingActivity = viewModel.getHasCallingActivity();
            }
            updateRegistration(6, viewModelHasCallingActivity);
            if (viewModelHasCallingActivity != null) {
                viewModelHasCallingActivityGet = viewModelHasCallingActivity.get();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSending()
                viewModelSending = viewModel.getSending();
            }
            updateRegistration(7, viewModelSending);
            if (viewModelSending != null) {
                viewModelSendingGet = viewModelSending.get();
            }
        }
        // The status is set once, by bindTailor before the view model is bound.
        if ((dirtyFlags & 0x300L) != 0 && viewModel != null && viewModel.getStatus().get() != null) {
            // The status is read directly and never registered, so this block runs only when flag
            // 8 or 9 is set, that is after setViewModel or invalidateAll; both helpers receive the
            // same status value.
            com.beltarex.albini.ui.find_tailor.FindTailorBindingsKt.setStatusIcon(this.statusIcon, viewModel.getStatus().get());
            com.beltarex.albini.ui.find_tailor.FindTailorBindingsKt.setStatusText(this.statusText, viewModel.getStatus().get());
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on the invalidate bit; because handleClick reads
            // mViewModel when the click happens, a later setViewModel needs no reattachment.
            this.buttonPrimary.setOnClickListener(mCallback1);
            this.buttonSecondary.setOnClickListener(mCallback2);
            // Gives the text watcher messageListener as its change callback, which is how edits in
            // searchField reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, messageListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageLoader.loadImage(this.imageView, viewModelImageGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSecond, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.textViewThird, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // An edit runs messageListener, which sets the message and raises flag 4, and this
            // line then writes the same text back; TextViewBindingAdapter.setText returns without
            // touching the view when the text is unchanged, so the view is not reset while the
            // user types.
            TextViewBindingAdapter.setText(this.searchField, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setVisibleOrHidden(this.llContainer, viewModelEmailVisibleGet, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setVisibleOrHidden(this.buttonSecondary, viewModelHasCallingActivityGet, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The primary button is disabled while sending is true, and enabled when it is false
            // or the field is null.
            this.buttonPrimary.setEnabled(!viewModelSendingGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from the primary button and 2 from the secondary one; with no view
        // model bound, a click does nothing.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sendMessage();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishWithTailor();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelName
        flag 1 (0x2L): viewModelImage
        flag 2 (0x4L): viewModelInfo
        flag 3 (0x8L): viewModelDescription
        flag 4 (0x10L): viewModelMessage
        flag 5 (0x20L): viewModelEmailVisible
        flag 6 (0x40L): viewModelHasCallingActivity
        flag 7 (0x80L): viewModelSending
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
