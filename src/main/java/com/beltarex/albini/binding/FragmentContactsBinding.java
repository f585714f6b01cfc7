/*
 * Abstract holder for a contacts form layout. It keeps the save button, input layouts, message
 * field and toolbar as public fields, plus a protected view model slot that subclasses fill
 * through setViewModel. The static inflate methods inflate the contacts layout through the data
 * binding library and cast the result to this type, so the binding tied to that layout must extend
 * it.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class FragmentContactsBinding extends ViewDataBinding {
    public final android.widget.Button buttonSave;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout companyLayout;
    public final android.widget.EditText messageInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected com.beltarex.albini.contact.ContactsViewModel mViewModel;

    /**
     * Views arrive positionally from the concrete binding, and each is stored in the field it is
     * assigned to below.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonSave
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , android.widget.TextView textView17
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , android.widget.ImageView titleImage
        , android.widget.EditText nameInput
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.companyLayout = phoneLayout;
        this.messageInput = nameInput;
        this.toolbar = toolbar;
    }

    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the component set as default in DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater,
                                                  android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding tied to fragment_contacts. The cast throws if that
        // binding does not extend this class.
        return (FragmentContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(com.beltarex.albini.contact.ContactsViewModel ViewModel);
}
