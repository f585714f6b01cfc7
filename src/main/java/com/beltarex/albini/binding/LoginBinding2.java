/*
 * Typed handle on fragment_login. It exposes the coordinator layout and the email and password
 * TextInputLayouts as public fields, and holds a bindable LoginViewModel in presenter, set through
 * the abstract setPresenter. inflate passes R.layout.fragment_login to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class LoginBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @Bindable
    protected com.beltarex.albini.ui.login.form.LoginViewModel presenter;

    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.textfield.TextInputLayout email_layout
        , com.google.android.material.textfield.TextInputLayout password_layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        // The email_layout and password_layout parameters are stored under camel-case field names.
        this.emailLayout = email_layout;
        this.passwordLayout = password_layout;
    }
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.login.form.LoginViewModel Presenter);

    @NonNull
    public static LoginBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so with a non-null root and true, the inflated
        // view is added to root as LayoutInflater does.
        return (LoginBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
}
