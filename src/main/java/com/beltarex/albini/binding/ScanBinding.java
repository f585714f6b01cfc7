package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.scan.ScanViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_scan_main` layout: the scan or typed-code part and the buttons
 * that switch between them, bound to a ScanViewModel.
 */
public abstract class ScanBinding extends ViewDataBinding {
    @Bindable
    protected ScanViewModel viewModel;

    protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ScanViewModel viewModel);

    @Nullable
    public ScanViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_scan_main is mapped to a concrete subclass of this type.
        return ViewDataBinding.<ScanBinding>inflateInternal(inflater, R.layout.fragment_scan_main, root, attachToRoot, component);
    }
}
