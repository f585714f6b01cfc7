/*
 * Abstract binding for a top-category fabric item. It exposes the title TextView and the image
 * ImageView, and holds the TopCategoryFabric as viewModel and the TopCategoriesViewModel as
 * itemModel. The view fields are final and are set once by the constructor.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel;
import com.beltarex.albini.ui.wisdom.topcategories.TopCategory;

public abstract class ItemTopCategoryFabricBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView image;

  protected TopCategoriesViewModel itemModel;

  protected TopCategory.TopCategoryFabric viewModel;

  protected ItemTopCategoryFabricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
  }
}
