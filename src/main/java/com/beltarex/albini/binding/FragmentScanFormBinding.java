/*
 * Keeps the scan form's views and a ScanFormViewModel in step in both directions, with a 13-bit
 * dirty mask recording what needs redrawing. Bits 0 to 10 each stand for one observable field of
 * the view model, bit 11 (0x800) for a newly set view model and bit 12 (0x1000) for a full
 * invalidation. onFieldChange, setViewModel and invalidateAll set bits and ask for a rebind, and
 * executeBindings then takes and clears the mask, re-reads and re-registers each affected field
 * and pushes the values onto the views. Edits to the radio buttons and text fields go back into
 * the same observables through the InverseBindingListener fields, and a verify tap reaches
 * onVerifyClick through handleClick.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_scan_form to ScanFormViewModel: the FM/FL prefix and the fabric code and colour
 * for a fabric, the book code for a book, each with its error, and the verify button.
 */
public class FragmentScanFormBinding extends ScanFormBinding implements ItemClickListener.ClickHandler {

    /**
     * Null here means that no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor receives. Slot
        // 0 is the root, so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmRadio, 1);
        sViewsWithIds.put(R.id.flRadio, 2);
        sViewsWithIds.put(R.id.inputLayout1, 3);
        sViewsWithIds.put(R.id.codeEdit, 4);
        sViewsWithIds.put(R.id.inputLayout2, 5);
        sViewsWithIds.put(R.id.colorEdit, 6);
        sViewsWithIds.put(R.id.inputLayout3, 7);
        sViewsWithIds.put(R.id.bookCodeEdit, 8);
        sViewsWithIds.put(R.id.verifyButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton fmRadio;
    @NonNull
    private final android.widget.RadioButton flRadio;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText codeEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText colorEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText bookCodeEdit;
    @NonNull
    private final android.widget.Button verifyButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse binding: copies the edited value of this.fmRadio back into viewModel.fmSelected.
    private androidx.databinding.InverseBindingListener fmRadioListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the radio's checked state changes, once executeBindings has registered
            // this listener. Setting fmSelected fires onFieldChange case 2, which sets bit 0x4 and
            // leads to a rebind.
            boolean value = FragmentScanFormBinding.this.fmRadio.isChecked();
            com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = FragmentScanFormBinding.this.viewModel;
            // With no view model bound, or a null field, the user's change is not stored anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean field = viewModel.fmSelected;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.flRadio back into viewModel.flSelected.
    private androidx.databinding.InverseBindingListener flRadioListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors fmRadioListener for the FL radio; the write lands in flSelected, which is
            // registered as field 3, bit 0x8.
            boolean value = FragmentScanFormBinding.this.flRadio.isChecked();
            com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = FragmentScanFormBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean field = viewModel.flSelected;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.codeEdit back into viewModel.codeValue.
    private androidx.databinding.InverseBindingListener codeEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the widget's CharSequence into a String before it is stored in
            // codeValue, which is registered as field 5, bit 0x20.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentScanFormBinding.this.codeEdit);
            com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = FragmentScanFormBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.codeValue;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.colorEdit back into viewModel.colorValue.
    private androidx.databinding.InverseBindingListener colorEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the colour text in colorValue, which is registered as field 7, bit 0x80, so
            // the write marks that bit dirty.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentScanFormBinding.this.colorEdit);
            com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = FragmentScanFormBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.colorValue;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.bookCodeEdit back into viewModel.codeInput.
    private androidx.databinding.InverseBindingListener bookCodeEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The book code text goes into codeInput, the same field that executeBindings reads at
            // registration id 9 to set this view's text.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentScanFormBinding.this.bookCodeEdit);
            com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = FragmentScanFormBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.codeInput;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentScanFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root plus the nine slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentScanFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed fields, matching the registration ids 0 to 10 in
        // executeBindings and onFieldChange. The layouts in slots 3, 5 and 7 go to the superclass
        // and are later used as inputLayout1, inputLayout2 and inputLayout3.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fmRadio = (android.widget.RadioButton) bindings[1];
        this.flRadio = (android.widget.RadioButton) bindings[2];
        this.codeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.colorEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.bookCodeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.verifyButton = (android.widget.Button) bindings[9];
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // mCallback1 carries id 1, which selects the verify branch in handleClick. invalidateAll
        // then schedules the first full pass, which reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 12 is part of every mask tested in executeBindings, so this one bit forces a
            // full rebind. Because it also covers all the other bits, it can replace them rather
            // than being OR-ed in.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true while any bit is set, that is, while some change is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this binding has no such variable.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.scan.form.ScanFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 11 is in each field's mask, so a new view model causes all eleven fields to be
            // re-read and re-registered. It is not in the 0x1000 mask, so the view listeners are
            // not attached a second time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that the field was registered with in executeBindings, and each
        // id marks bit 1 << id. For example, codeError is registered as 6 and marks 0x40. An
        // unknown id returns false, so nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFabricVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBookVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFlSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPrefixError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCodeError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelColorValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelColorError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCodeInput((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelBookCodeError((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFabricVisible(androidx.databinding.ObservableBoolean viewModelFabricVisible, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean and ObservableField
        // report from set, marks the field dirty. Other property ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookVisible(androidx.databinding.ObservableBoolean viewModelBookVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFmSelected(androidx.databinding.ObservableBoolean viewModelFmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlSelected(androidx.databinding.ObservableBoolean viewModelFlSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixError(androidx.databinding.ObservableField<String> viewModelPrefixError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeValue(androidx.databinding.ObservableField<String> viewModelCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeError(androidx.databinding.ObservableField<String> viewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorValue(androidx.databinding.ObservableField<String> viewModelColorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorError(androidx.databinding.ObservableField<String> viewModelColorError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.databinding.ObservableField<String> viewModelCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookCodeError(androidx.databinding.ObservableField<String> viewModelBookCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock that the setters use. A change
            // that arrives during this pass therefore sets a new bit and another rebind, and is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelFabricVisible = null;
        boolean viewModelFabricVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBookVisible = null;
        boolean viewModelBookVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelFmSelected = null;
        boolean viewModelFmSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelFlSelected = null;
        boolean viewModelFlSelectedGet = false;
        androidx.databinding.ObservableField<String> viewModelPrefixError = null;
        String viewModelPrefixErrorGet = null;
        androidx.databinding.ObservableField<String> viewModelCodeValue = null;
        String viewModelCodeValueGet = null;
        androidx.databinding.ObservableField<String> viewModelCodeError = null;
        String viewModelCodeErrorGet = null;
        androidx.databinding.ObservableField<String> viewModelColorValue = null;
        String viewModelColorValueGet = null;
        androidx.databinding.ObservableField<String> viewModelColorError = null;
        String viewModelColorErrorGet = null;
        androidx.databinding.ObservableField<String> viewModelCodeInput = null;
        String viewModelCodeInputGet = null;
        androidx.databinding.ObservableField<String> viewModelBookCodeError = null;
        String viewModelBookCodeErrorGet = null;

        // 0x1801 is bit 0 plus bits 11 and 12. fabricVisible is re-read when it changed itself,
        // when the view model was replaced, or on a full invalidation; a change to codeError alone
        // (0x40) skips this block.
        if ((dirtyFlags & 0x1801L) != 0) {
            if (viewModel != null) {
                // read viewModel.fabricVisible
                viewModelFabricVisible = viewModel.fabricVisible;
            }
            // Moves the change listener for id 0 onto the current observable, or drops it when
            // that is null. A replaced view model's old field then stops causing rebinds.
            updateRegistration(0, viewModelFabricVisible);
            // With no view model, the value stays false, and the views below are set from that
            // false value.
            if (viewModelFabricVisible != null) {
                viewModelFabricVisibleGet = viewModelFabricVisible.get();
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            if (viewModel != null) {
                // read viewModel.bookVisible
                viewModelBookVisible = viewModel.bookVisible;
            }
            updateRegistration(1, viewModelBookVisible);
            if (viewModelBookVisible != null) {
                viewModelBookVisibleGet = viewModelBookVisible.get();
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            if (viewModel != null) {
                // read viewModel.fmSelected
                viewModelFmSelected = viewModel.fmSelected;
            }
            updateRegistration(2, viewModelFmSelected);
            if (viewModelFmSelected != null) {
                viewModelFmSelectedGet = viewModelFmSelected.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            if (viewModel != null) {
                // read viewModel.flSelected
                viewModelFlSelected = viewModel.flSelected;
            }
            updateRegistration(3, viewModelFlSelected);
            if (viewModelFlSelected != null) {
                viewModelFlSelectedGet = viewModelFlSelected.get();
            }
        }
        // prefixError is registered as id 4, so its mask is 0x10 plus 0x1800.
        if ((dirtyFlags & 0x1810L) != 0) {
            if (viewModel != null) {
                // read viewModel.prefixError
                viewModelPrefixError = viewModel.prefixError;
            }
            updateRegistration(4, viewModelPrefixError);
            if (viewModelPrefixError != null) {
                viewModelPrefixErrorGet = viewModelPrefixError.get();
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeValue
                viewModelCodeValue = viewModel.codeValue;
            }
            updateRegistration(5, viewModelCodeValue);
            if (viewModelCodeValue != null) {
                viewModelCodeValueGet = viewModelCodeValue.get();
            }
        }
        // codeError uses id 6 and mask 0x1840; its value is shown on inputLayout1 further down.
        if ((dirtyFlags & 0x1840L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeError
                viewModelCodeError = viewModel.codeError;
            }
            updateRegistration(6, viewModelCodeError);
            if (viewModelCodeError != null) {
                viewModelCodeErrorGet = viewModelCodeError.get();
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            if (viewModel != null) {
                // read viewModel.colorValue
                viewModelColorValue = viewModel.colorValue;
            }
            updateRegistration(7, viewModelColorValue);
            if (viewModelColorValue != null) {
                viewModelColorValueGet = viewModelColorValue.get();
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            if (viewModel != null) {
                // read viewModel.colorError
                viewModelColorError = viewModel.colorError;
            }
            updateRegistration(8, viewModelColorError);
            if (viewModelColorError != null) {
                viewModelColorErrorGet = viewModelColorError.get();
            }
        }
        // 0x1a00 is 0x200 for codeInput plus 0x800 and 0x1000.
        if ((dirtyFlags & 0x1a00L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeInput
                viewModelCodeInput = viewModel.codeInput;
            }
            updateRegistration(9, viewModelCodeInput);
            if (viewModelCodeInput != null) {
                viewModelCodeInputGet = viewModelCodeInput.get();
            }
        }
        // 0x1c00 is 0x400 for bookCodeError plus 0x800 and 0x1000; the value goes to inputLayout3.
        if ((dirtyFlags & 0x1c00L) != 0) {
            if (viewModel != null) {
                // read viewModel.bookCodeError
                viewModelBookCodeError = viewModel.bookCodeError;
            }
            updateRegistration(10, viewModelBookCodeError);
            if (viewModelBookCodeError != null) {
                viewModelBookCodeErrorGet = viewModelBookCodeError.get();
            }
        }
        // Listeners are attached only on a full invalidation, not when the view model changes.
        // They read this.viewModel when they fire, so they still reach a view model set later.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.verifyButton.setOnClickListener(mCallback1);
            // The null argument means no extra OnCheckedChangeListener; only the inverse listener
            // is notified.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fmRadio, null, fmRadioListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flRadio, null, flRadioListener);
            // The null before, on and after callbacks leave only the inverse listener to run when
            // the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorEdit, null, null, null, colorEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookCodeEdit, null, null, null, bookCodeEditListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The same fabricVisible value drives four views: both prefix radios and the code and
            // colour layouts.
            BindingAdapters.setVisibleOrHidden(this.fmRadio, viewModelFabricVisibleGet, false);
            BindingAdapters.setVisibleOrHidden(this.flRadio, viewModelFabricVisibleGet, false);
            BindingAdapters.setVisibleOrHidden(this.inputLayout1, viewModelFabricVisibleGet, false);
            BindingAdapters.setVisibleOrHidden(this.inputLayout2, viewModelFabricVisibleGet, false);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // bookVisible controls only the book code layout.
            BindingAdapters.setVisibleOrHidden(this.inputLayout3, viewModelBookVisibleGet, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // setChecked leaves the button alone when it already has this state, so the write-back
            // from fmRadioListener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.fmRadio, viewModelFmSelectedGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.flRadio, viewModelFlSelectedGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The prefix error is shown on flRadio only; fmRadio never receives it. A null value
            // removes the error.
            this.flRadio.setError(viewModelPrefixErrorGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // setText skips the update when the text is unchanged, so the write-back from
            // codeEditListener during typing does not reset the field.
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeValueGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // A null codeError clears the error shown on inputLayout1.
            this.inputLayout1.setError(viewModelCodeErrorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.colorEdit, viewModelColorValueGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.inputLayout2.setError(viewModelColorErrorGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.bookCodeEdit, viewModelCodeInputGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.inputLayout3.setError(viewModelBookCodeErrorGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is mCallback1, the verify button; any other id does nothing.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.scan.form.ScanFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The view model is read at the moment of the tap, so a tap with no view model
                    // bound does nothing.
                    viewModel.onVerifyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFabricVisible
        flag 1 (0x2L): viewModelBookVisible
        flag 2 (0x4L): viewModelFmSelected
        flag 3 (0x8L): viewModelFlSelected
        flag 4 (0x10L): viewModelPrefixError
        flag 5 (0x20L): viewModelCodeValue
        flag 6 (0x40L): viewModelCodeError
        flag 7 (0x80L): viewModelColorValue
        flag 8 (0x100L): viewModelColorError
        flag 9 (0x200L): viewModelCodeInput
        flag 10 (0x400L): viewModelBookCodeError
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
