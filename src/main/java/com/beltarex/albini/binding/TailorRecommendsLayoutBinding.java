/*
 * Abstract binding built on HomeSidebarBinding. It exposes a LinearLayout and holds a
 * HomeViewModel slot that a subclass fills through setViewModel. The constructor forwards the root
 * and the local field count to the superclass and stores the LinearLayout.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.model.HomeViewModel;

public abstract class TailorRecommendsLayoutBinding extends HomeSidebarBinding {

    @NonNull
    public final LinearLayout linearLayout;
    protected HomeViewModel mViewModel;
    protected TailorRecommendsLayoutBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , FrameLayout container, LinearLayout linearLayout0) {
        super(bindingComponent, Root, localFieldCount);
        this.linearLayout = linearLayout0;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
