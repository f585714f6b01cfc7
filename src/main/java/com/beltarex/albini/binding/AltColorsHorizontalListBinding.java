/*
 * Declares the three bindable variables of one swatch row (the swatch, its list position and the
 * LatestTrendViewModel that receives taps) as protected fields with abstract setters, which
 * AltColorsHorizontalListBindingImpl implements and reads when binding and on a tap.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.home.ColorSwatch;
import com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel;

/**
 * Base binding of `alt_colors_horizontal_list`, one colour swatch in the horizontal list of the
 * latest trend.
 */
public abstract class AltColorsHorizontalListBinding extends ViewDataBinding {
    @Bindable
    protected ColorSwatch item;

    /**
     * Boxed and nullable; on a tap the Impl unboxes it with safeUnbox, so null becomes position 0.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected LatestTrendViewModel listener;

    protected AltColorsHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ColorSwatch item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable LatestTrendViewModel listener);
}
