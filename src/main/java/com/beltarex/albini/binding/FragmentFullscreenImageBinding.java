/*
 * Declares the binding type for the fullscreen image layout: one public ImageView and a protected
 * ImageFragment that subclasses set through setViewModel. The inflate methods inflate
 * R.layout.fragment_fullscreen_image, using the default component in the three-argument form, and
 * cast the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.utils.ImageFragment;
import com.beltarex.fabricbutler.R;

public abstract class FragmentFullscreenImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageFragment mViewModel;

    protected FragmentFullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(ImageFragment viewModel);

    public static FragmentFullscreenImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFullscreenImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException when the binding created for this layout is of another type.
        return ((FragmentFullscreenImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fullscreen_image, root, attachToRoot, component));
    }
}
