/*
 * Abstract binding for the fragment_wishlist_notes layout. It exposes a notes EditText and one
 * bindable ShareWishlistViewModel set through setViewModel. The inflate overloads inflate the
 * layout with the default or a given binding component and return the concrete binding.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wishlist.ShareWishlistViewModel;
import com.beltarex.fabricbutler.R;

public abstract class WishlistNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText notesInput;

  @Bindable
  protected ShareWishlistViewModel mViewModel;

  protected WishlistNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText notesInput, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the notes input is kept as a public field.
    this.notesInput = notesInput;
  }

  /**
   * The concrete subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ShareWishlistViewModel viewModel);

  @NonNull
  public static WishlistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishlistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_wishlist_notes and returns the binding created for it.
    return ViewDataBinding.<WishlistNotesBinding>inflateInternal(inflater,
        R.layout.fragment_wishlist_notes, root, attachToRoot, bindingComponent);
  }
}
