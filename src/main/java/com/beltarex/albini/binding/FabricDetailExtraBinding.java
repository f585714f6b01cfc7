/*
 * Exposes nineteen views of the fabric detail layout as public final fields: one constraint Group,
 * five ImageViews and thirteen TextViews, each taken from a constructor parameter with a different
 * name. It also holds a bindable FabricDetailViewModel in presenter, which is set through the
 * abstract setPresenter. Subclasses hand the views to the protected constructor, and the static
 * inflate methods create the binding for the layout through ViewDataBinding.inflateInternal.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

/**
 * Base binding for fragment_fabric_detail_extra. It takes 33 views but keeps only 19, under
 * names that differ from the parameter names.
 */
public abstract class FabricDetailExtraBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group flagGroup;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final android.widget.ImageView washingIcon;
    @NonNull
    public final android.widget.ImageView bleachingIcon;
    @NonNull
    public final android.widget.ImageView ironingIcon;
    @NonNull
    public final android.widget.ImageView dryCleaningIcon;
    @NonNull
    public final android.widget.ImageView dryingIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView weaveText;
    @NonNull
    public final android.widget.TextView compositionText;
    @NonNull
    public final android.widget.TextView warpYarnText;
    @NonNull
    public final android.widget.TextView weaveYarnText;
    @NonNull
    public final android.widget.TextView endsPicksText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView weightText;
    @NonNull
    public final android.widget.TextView armoSpouleText;
    @NonNull
    public final android.widget.TextView colorCodeText;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel presenter;

    /**
     * Parameters are matched by position only, and many slots share a view type, so passing them
     * in a different order still compiles but puts each value into the wrong view.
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
        this.flagGroup = group;
        // The textView8 parameter, materialText06, materialText08, reason, extraText1 and
        // extraText3 are not stored.
        this.noteText = materialText01;
        this.noteLabel = more;
        // washingIcon holds indicatorView, not imageView0. imageView0, productView, guideline and
        // the placeholders are not stored.
        this.washingIcon = indicatorView;
        // The other four icons take materialImage0 through materialImage0012 in parameter order.
        this.bleachingIcon = materialImage0;
        this.ironingIcon = materialImage00;
        this.dryCleaningIcon = materialImage001;
        this.dryingIcon = materialImage0012;
        this.descriptionText = providerText;
        this.weaveText = materialText010;
        this.compositionText = materialText011;
        // warpYarnText holds the view passed as title, not the view behind the titleText field.
        this.warpYarnText = title;
        // The bare descriptionText here is the parameter, which shadows the field of the same name
        // inside this constructor. So weaveYarnText gets the parameter's view, while the field
        // keeps the providerText view set above.
        this.weaveYarnText = descriptionText;
        this.endsPicksText = materialText03;
        this.priceText = materialText04;
        // weightText skips textView8 and takes materialText05.
        this.weightText = materialText05;
        this.armoSpouleText = materialText07;
        // colorCodeText takes reasonText rather than reason.
        this.colorCodeText = reasonText;
        // titleText holds extraText2, not extraText1.
        this.titleText = extraText2;
    }
    /**
     * Only declared here; this class defines no code that stores presenter or requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel Presenter);

    @NonNull
    public static FabricDetailExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabricDetailExtraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding built for fragment_fabric_detail_extra is not
        // of this type. As with LayoutInflater, the view is added to root only when attachToRoot
        // is true and root is non-null.
        return (FabricDetailExtraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fabric_detail_extra, root, attachToRoot, component);
    }
}
