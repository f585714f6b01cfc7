/*
 * Holds the OcrViewModel for the OCR capture layout without copying any of its values into views.
 * The constructor maps three slots, passes the camera preview and the overlay image to OcrBinding
 * and clears the root frame's tag. setViewModel sets bit 0x1 and schedules a pass, but
 * executeBindings only reads and clears the dirty bits.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_ocr_capture. The camera preview and the overlay are driven by OcrFragment; the
 * binding only keeps the OcrViewModel.
 */
public class FragmentOcrCaptureBinding extends OcrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root frame, so slots 1 and 2 fit the array size of 3.
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.overlay, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOcrCaptureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOcrCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Nothing here is observed, so changes inside the model never
        // trigger a pass.
        super(bindingComponent, root, 0
            , (com.beltarex.albini.ui.scan.ocr.camera.CameraSourcePreview) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. The flags are replaced here, not combined.
            mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted. The cast throws for an object that is not an OcrViewModel, and
        // other ids return false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.scan.ocr.OcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.scan.ocr.OcrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing the flags under the lock makes hasPendingBindings false after this pass,
            // even though no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.scan.ocr.OcrViewModel viewModel = this.viewModel;

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
