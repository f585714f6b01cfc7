/*
 * Activity hosting the cart flow. It gets its ShopRouter from the app component and has its
 * ThemeResolver injected. It applies that theme and sets a toolbar layout as content, then asks
 * the router to show the cart.
 */
package com.beltarex.albini.ui.cart;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

public class CartActivity extends BaseActivity<ShopRouter> {

    /**
     * Package-private so CartActivityInjector can assign it; it stays null until inject runs.
     */
    ThemeResolver themeProvider;

    @Override
    protected ShopRouter createNavigator() {
        return App.getComponent().shopRouter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setTheme, which reads themeProvider, and the theme must be
        // set before setContentView so the layout inflates with it.
        App.getComponent().inject(this);
        setTheme(themeProvider.getThemeResource());

        ToolbarLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);
        setSupportActionBar(binding.toolbar);

        getNavigator().showCart();
    }
}
