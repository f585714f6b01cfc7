/*
 * Binds a fullscreen image: the ImageFragment set as view model supplies an image URL, and
 * ImageLoader loads it into imageView. No observables are watched (the field count is 0 and
 * onFieldChange always returns false), so the image reloads only after setViewModel or
 * invalidateAll marks a bit and executeBindings runs.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.utils.ImageFragment;

import app.image.ImageLoader;

public class ImageViewBinding extends FragmentFullscreenImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. Both lead to the same reload, since
     * executeBindings tests only their union 0x3. The initial -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;

    public ImageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 is the ConstraintLayout root and 1 is the ImageView
        // passed to the superclass. There are no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );

        // Views
        imageView.setTag(null);
        // binding root view
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        // Force an initial binding
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is needed, because either bit triggers the reload.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class is registered through updateRegistration, so there is never a
        // field change to record.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. The cast is unchecked, so a value that is not an
        // ImageFragment throws ClassCastException.
        if (5 == variableId) {
            setViewModel((ImageFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during this
        // pass leads to a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageFragment viewModel = mViewModel;
        String viewModelImageUrl2 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no view model the URL stays null, and ImageLoader.load is still called with it.
            if (viewModel != null) {
                viewModelImageUrl2 = viewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.imageView, viewModelImageUrl2, null, null, null, null);
        }
    }

    // Data setter
    @Override
    public void setViewModel(ImageFragment viewModel) {
        // The model is stored before 0x1 is marked, so the scheduled executeBindings reads this
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
