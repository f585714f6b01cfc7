/*
 * Single-fragment activity for the wishlist flow, whose navigator is the WishlistRouter from the
 * app component. onCreate injects dependencies and applies the resolved theme before the content
 * view is set. It then installs the layout's toolbar as the action bar and asks the router to show
 * the wishlist add screen.
 */
package com.beltarex.albini.ui.wishlist;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

public class WishlistActivity extends BaseActivity<WishlistRouter> {

  ThemeResolver themeProvider;

  @Override
  protected WishlistRouter createNavigator() {
    return App.getComponent().wishlistRouter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getComponent().inject(this);
    setTheme(themeProvider.getThemeResource());

    ToolbarLayoutBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);

    setSupportActionBar(layoutBinding.toolbar);

    getNavigator().goToWishlistAdd();
  }
}
