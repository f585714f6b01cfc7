/*
 * Fills one tutorial page's image, label and description from the index of the bound
 * TutorialPageFragment. No observables are registered, so rebinds come only from setFragment and
 * invalidateAll. Each pass applies all three TutorialBindings helpers together.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_tutorial_child: the page's picture, label and description by its index.
 */
public class FragmentTutorialChildBindingImpl extends FragmentTutorialChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 3 of the array from mapBindings, and the constructor reads
        // those same indices into the private views.
        sViewsWithIds.put(com.beltarex.fabricbutler.R.id.image, 1);
        sViewsWithIds.put(com.beltarex.fabricbutler.R.id.label, 2);
        sViewsWithIds.put(com.beltarex.fabricbutler.R.id.description, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTutorialChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTutorialChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag for the first pass; the mask 0x3 in executeBindings covers both this
            // flag and the fragment flag.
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
        // Id 10 routes to setFragment here, and any other id returns false.
        if (10 == variableId) {
            setFragment((com.beltarex.albini.tutorial.TutorialPageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.beltarex.albini.tutorial.TutorialPageFragment fragment) {
        this.fragment = fragment;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.tutorial.TutorialPageFragment fragment = this.fragment;
        // When the fragment is null nothing is written, so the views keep what they last showed.
        // Example: setFragment(null) after a page was bound sets 0x1, passes the mask, and changes
        // no view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                com.beltarex.albini.tutorial.TutorialBindings.setTutorialImage(this.mboundView1, fragment.getIndex());
                com.beltarex.albini.tutorial.TutorialBindings.setTutorialLabel(this.mboundView2, fragment.getIndex());
                com.beltarex.albini.tutorial.TutorialBindings.setTutorialDescription(this.mboundView3, fragment.getIndex());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
