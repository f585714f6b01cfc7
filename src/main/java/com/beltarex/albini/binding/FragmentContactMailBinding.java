/*
 * Declares the data binding type for the contact mail fragment layout. It exposes public fields
 * for the coordinator, input layout, toolbar, title, subtitle and spinner, and a protected
 * ContactMailViewModel that subclasses set through setViewModel. Instances come from the inflate
 * methods, which inflate R.layout.fragment_contact_mail and cast the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.contact_mail.ContactMailViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentContactMailBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final TextInputLayout inputLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Spinner spinner;

    protected ContactMailViewModel viewModel;

    protected FragmentContactMailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , FrameLayout container
        , Spinner spinner
        , TextInputLayout inputLayout
        , Toolbar toolbar
        , TextView titleView
        , TextView view
        , TextView subtitleView
    ) {
        // Passes the observable field count through to ViewDataBinding; the views arrive already
        // looked up by the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinatorLayout;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spinner = spinner;
    }
    /**
     * Subclasses store the model and bind the layout from it.
     */
    public abstract void setViewModel(ContactMailViewModel viewModel);

    public static FragmentContactMailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactMailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return ((FragmentContactMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_mail, root, attachToRoot, component));
    }
}
