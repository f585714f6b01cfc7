/*
 * Base binding for a profile labels layout. It holds a WishlistHistoryViewModel and a
 * WishlistEntry, and gives callers four text views for name, email, phone and address.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.wishlist.WishlistEntry;
import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel;

public abstract class FragmentProfileLabelsBinding extends ViewDataBinding {
  protected WishlistHistoryViewModel mLabelsViewModel;

  protected WishlistEntry mLabelsModel;

  public final TextView nameView;

  public final TextView emailView;

  public final TextView phoneView;

  public final TextView addressView;

  protected FragmentProfileLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, TextView nameView, TextView emailView, TextView phoneView,
      TextView addressView, TextView nameView1, TextView emailView1, TextView phoneView1,
      TextView addressView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public fields are filled from the constructor arguments suffixed with 1.
    this.nameView = nameView1;
    this.emailView = emailView1;
    this.phoneView = phoneView1;
    this.addressView = addressView1;
  }
}
