/*
 * Keeps the scan screen's two mode buttons in step with ScanViewModel.mode and passes their taps
 * back as mode switches. The dirty mask uses 0x1 for a mode change, 0x2 for a new view model and
 * 0x4 for a full invalidation. executeBindings re-reads mode when any of these bits is set,
 * attaches the click listeners only on 0x4, and marks the button that matches the current mode as
 * selected.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.scan.ScanViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_scan_main to ScanViewModel: the two buttons switch between scanning and typing
 * the code, and the one for the current mode is shown selected.
 */
public class FragmentScanMainBinding extends ScanBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // scan_mode_container takes slot 1, but the constructor keeps no field for it.
        sViewsWithIds.put(R.id.scan_mode_container, 1);
        sViewsWithIds.put(R.id.scanButton, 2);
        sViewsWithIds.put(R.id.insertButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button scanButton;
    @NonNull
    private final android.widget.Button insertButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public FragmentScanMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentScanMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only mode, registered as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton = (android.widget.Button) bindings[2];
        this.insertButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Ids 1 and 2 select the scan and insert branches of handleClick.
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside the 0x7 mask, so a full invalidation both reads mode and attaches
            // the listeners.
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
        // Id 10 is the viewModel variable; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.scan.ScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<ScanViewModel.ScanMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<ScanViewModel.ScanMode> viewModelMode, int fieldId) {
        // Only the whole-object change id 0 marks bit 0x1; other ids trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.beltarex.albini.ui.scan.ScanViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<ScanViewModel.ScanMode> viewModelMode = null;
        ScanViewModel.ScanMode viewModelModeGet = null;

        // 0x7 covers all three bits. For example, a new view model (0x2) re-reads and re-registers
        // mode but skips the listener block, which needs 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mode
                viewModelMode = viewModel.mode;
            }
            updateRegistration(0, viewModelMode);
            if (viewModelMode != null) {
                viewModelModeGet = viewModelMode.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.scanButton.setOnClickListener(mCallback1);
            this.insertButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null mode, either because no view model is bound or because mode holds no
            // value, both buttons end up unselected.
            this.scanButton.setSelected(viewModelModeGet == ScanViewModel.ScanMode.SCAN);
            this.insertButton.setSelected(viewModelModeGet == ScanViewModel.ScanMode.INSERT);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time; when it is null, either tap is ignored.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.scan.ScanViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.switchToScan();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.scan.ScanViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.switchToInsert();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
