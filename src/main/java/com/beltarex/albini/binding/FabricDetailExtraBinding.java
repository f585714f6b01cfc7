package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

/**
 * Base binding for fragment_fabric_detail_extra. It takes 33 views but keeps only 19, under
 * numbered names that differ from the parameter names.
 */
public abstract class FabricDetailExtraBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @Bindable
    protected com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel mPresenter;

    /**
     * Views are passed by position. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    protected FabricDetailExtraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , android.widget.TextView materialText01
        , android.widget.TextView more
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageView0
        , android.widget.ImageView indicatorView
        , android.widget.ImageView materialImage0
        , android.widget.ImageView materialImage00
        , android.widget.ImageView materialImage001
        , android.widget.ImageView materialImage0012
        , android.widget.ImageView productView
        , android.widget.ImageView placeHolderView
        , android.widget.ImageView placeHolderView2
        , android.widget.ImageView placeHolderView3
        , android.widget.ImageView placeHolderView4
        , android.widget.ImageView placeHolderView5
        , android.widget.TextView providerText
        , android.widget.TextView reason
        , android.widget.TextView materialText010
        , android.widget.TextView materialText011
        , android.widget.TextView title
        , android.widget.TextView descriptionText
        , android.widget.TextView materialText03
        , android.widget.TextView materialText04
        , android.widget.TextView textView8
        , android.widget.TextView materialText05
        , android.widget.TextView materialText06
        , android.widget.TextView materialText07
        , android.widget.TextView materialText08
        , android.widget.TextView reasonText
        , android.widget.TextView extraText1
        , android.widget.TextView extraText2
        , android.widget.TextView extraText3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        // textView8 is skipped in the numbering. The textView8 parameter, materialText06,
        // materialText08, reason, extraText1 and extraText3 are not stored.
        this.textView1 = materialText01;
        this.textView2 = more;
        // imageView1 holds indicatorView, not imageView0. imageView0, productView, guideline and
        // the placeholders are not stored.
        this.imageView1 = indicatorView;
        this.imageView2 = materialImage0;
        this.imageView3 = materialImage00;
        this.imageView4 = materialImage001;
        this.imageView5 = materialImage0012;
        this.textView3 = providerText;
        this.textView4 = materialText010;
        this.textView5 = materialText011;
        this.textView6 = title;
        this.textView7 = descriptionText;
        this.textView9 = materialText03;
        this.textView10 = materialText04;
        this.textView11 = materialText05;
        this.textView12 = materialText07;
        this.textView13 = reasonText;
        // textView14 holds extraText2, not extraText1.
        this.textView14 = extraText2;
    }
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel Presenter);

    @NonNull
    public static FabricDetailExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabricDetailExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FabricDetailExtraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fabric_detail_extra, root, attachToRoot, component);
    }
}
