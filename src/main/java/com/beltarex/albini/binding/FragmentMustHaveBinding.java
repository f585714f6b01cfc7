/*
 * Typed binding for fragment_must_have. It exposes a button, a floating action button, an
 * ImageView, a RecyclerView, a title TextView and the toolbar as final fields, and holds a
 * MustHaveViewModel slot that a concrete subclass fills through setViewModel. inflate loads the
 * layout by resource id with the default or a given component and casts the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMustHaveBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final FloatingActionButton floatingButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    protected MustHaveViewModel mViewModel;
    /**
     * A subclass must pass the six views in the order given by the numeric suffixes, from button
     * at 0 to toolbar at 5. Each one is stored unchanged in the field of the same name.
     */
    protected FragmentMustHaveBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , Button button0, FloatingActionButton floatingButton1, ImageView imageView2, RecyclerView recyclerView3, TextView titleText4, Toolbar toolbar5) {
        super(bindingComponent, Root, localFieldCount);
        this.button = button0;
        this.floatingButton = floatingButton1;
        this.imageView = imageView2;
        this.recyclerView = recyclerView3;
        this.titleText = titleText4;
        this.toolbar = toolbar5;
    }
    /**
     * Implementations store the view model and mark it for the next binding pass.
     */
    public abstract void setViewModel(@Nullable MustHaveViewModel viewModel);

    @NonNull
    public static FragmentMustHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMustHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout produces a binding of another type.
        return (FragmentMustHaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_must_have, root, attachToRoot, component);
    }
}
