/*
 * Declares the binding type for one tutorial page layout. It holds the page fragment as its
 * bindable variable and inflates the layout with either the default binding component or a given
 * one.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.tutorial.TutorialPageFragment;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_tutorial_child` layout, one tutorial page, bound to its
 * TutorialPageFragment.
 */
public abstract class FragmentTutorialChildBinding extends ViewDataBinding {
    /**
     * The subclass's setFragment writes this and flags a rebind; getFragment returns the value as
     * last set, which may be null.
     */
    @Bindable
    protected TutorialPageFragment fragment;

    protected FragmentTutorialChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable TutorialPageFragment fragment);

    @Nullable
    public TutorialPageFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentTutorialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_tutorial_child is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentTutorialChildBinding>inflateInternal(inflater, R.layout.fragment_tutorial_child, root, attachToRoot, component);
    }
}
