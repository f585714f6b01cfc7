/*
 * Base binding for one tailor row. It owns seven typed view handles and two bindable variables:
 * the tailor being shown and the list view model that acts as handler. It has no inflate method,
 * so the concrete subclass must be created some other way. Each row receives its tailor and
 * handler through the two abstract setters.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.l.tailor.Tailor;
import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;

/**
 * Base binding of `list_item_tailor`, one row of the tailor list: name, info, status icon, and the
 * buttons to open the tailor or pick it for the calling screen.
 */
public abstract class TailorListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button selectButton;

    @NonNull
    public final FrameLayout itemFrame;

    @NonNull
    public final View line;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView statusImage;

    @Bindable
    protected Tailor mTailor;

    @Bindable
    protected TailorListViewModel mHandler;

    /**
     * The views arrive in a fixed order: titleText, actionButton, selectButton, itemFrame, line,
     * subtitleText, statusImage. A subclass must keep this order, because the types alone cannot
     * tell the two Buttons or the two TextViews apart.
     */
    protected TailorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , Button actionButton
            , Button selectButton
            , FrameLayout itemFrame
            , View line
            , TextView subtitleText
            , ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.selectButton = selectButton;
        this.itemFrame = itemFrame;
        this.line = line;
        this.subtitleText = subtitleText;
        this.statusImage = statusImage;
    }

    public abstract void setTailor(@Nullable Tailor tailor);

    /**
     * The handler is a separate variable from the tailor, so one view model can serve several rows
     * while the tailor differs per row.
     */
    public abstract void setHandler(@Nullable TailorListViewModel handler);
}
