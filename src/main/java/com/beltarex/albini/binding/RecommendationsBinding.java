/*
 * Typed handle on fragment_recommendations. It exposes the coordinator layout, an image, a
 * RecyclerView, a content LinearLayout, the toolbar and the title text as public fields. It holds
 * a bindable TailorRecommendsViewModel in presenter, set through the abstract setPresenter. The
 * static inflate methods load the layout with ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class RecommendationsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.beltarex.albini.ui.tailor_recommends.TailorRecommendsViewModel presenter;

    /**
     * Seven views arrive; divider is not stored, and scrollContent is kept under the field name
     * container.
     */
    protected RecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View divider
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout scrollContent
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = scrollContent;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.tailor_recommends.TailorRecommendsViewModel Presenter);

    @NonNull
    public static RecommendationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return (RecommendationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations, root, attachToRoot, component);
    }
}
