/*
 * Abstract holder for a fabric detail layout's name TextView and two ImageViews. It also has
 * protected slots for an AlternativeItem and a FabricDetailViewModel2, which a subclass fills. The
 * constructor forwards the root and the local field count to ViewDataBinding and stores the three
 * views.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.AlternativeItem;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;

public abstract class FabricDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    protected AlternativeItem mFabric;
    protected FabricDetailViewModel2 mViewModel;
    protected FabricDetailBinding4(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , TextView nameText0, ImageView firstImage1, ImageView secondImage2) {
        super(bindingComponent, Root, localFieldCount);
        this.nameText = nameText0;
        this.firstImage = firstImage1;
        this.secondImage = secondImage2;
    }
}
