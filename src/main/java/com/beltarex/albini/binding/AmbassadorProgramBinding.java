/*
 * Typed handle on the fragment_ambassador_program layout. The static inflate methods pass that
 * layout to ViewDataBinding.inflateInternal and cast the result to this type. The button view is
 * kept as a public field, and a StatusViewModel reaches the bindable mPresenter through the
 * abstract setPresenter.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class AmbassadorProgramBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @Bindable
    protected com.beltarex.albini.ui.profile.status.StatusViewModel mPresenter;

    /**
     * Four views are passed in, but only button is stored; ambassadorProgram, column2 and
     * sponsorText1 are accepted and not kept.
     */
    protected AmbassadorProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.LinearLayout ambassadorProgram
        , android.widget.LinearLayout column2
        , android.widget.TextView sponsorText1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.profile.status.StatusViewModel Presenter);

    @NonNull
    public static AmbassadorProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so a caller with no custom binding
        // component can use this three-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AmbassadorProgramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AmbassadorProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ambassador_program, root, attachToRoot, component);
    }
}
