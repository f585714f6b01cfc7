/*
 * Abstract base for the fragment_cut_preferences binding, holding a CutViewModel for subclasses to
 * bind. Both static inflate methods end in ViewDataBinding.inflateInternal, and the three-argument
 * one supplies DataBindingUtil's default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.handler.CutViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binding of the `fragment_cut_preferences` layout.
 */
public abstract class FragmentCutPreferencesBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel, and may be null because that setter accepts null.
     */
    protected CutViewModel viewModel;

    public abstract void setViewModel(@Nullable CutViewModel viewModel);

    protected FragmentCutPreferencesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentCutPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCutPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the binding that inflateInternal creates for this layout is a
        // subclass of this class; a null bindingComponent is passed through unchanged.
        return (FragmentCutPreferencesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut_preferences, parent, attachToParent, bindingComponent);
    }



}
