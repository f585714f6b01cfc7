/*
 * Hosts the fabric detail screen in a single-fragment toolbar layout and shows a cart or wishlist
 * badge in the toolbar depending on user type. onCreate injects dependencies first, because
 * setTheme and the later checks read the injected fields, then asks the router to show the fabric
 * summary for the intent's code, color and cross-selling code. It also triggers one refresh of the
 * relevant count, and onCreateOptionsMenu subscribes to the matching size stream, updating badge
 * text and icon state on each emission.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.config.User;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

import app.ui.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class FabricDetailActivity extends BaseActivity<FabricDetailRouter> {

    /**
     * Package-private so FabricDetailActivityInjector's static setters can assign these fields.
     */
    UserStore session;
    ThemeResolver themeHelper;
    CartRepository cartRepository;
    /**
     * Router for leaving to the cart or wishlist; the activity's own FabricDetailRouter comes from
     * createNavigator.
     */
    MainRouter navigator2;
    WishlistService wishlistRepository;

    @Override protected FabricDetailRouter createNavigator() {
        return App.getComponent().fabricDetailRouter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);

        // The theme is set before setContentView so that the inflated layout uses the resolved
        // theme.
        setTheme(themeHelper.getThemeResource());

        ToolbarLayoutBinding toolbarBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);
        setSupportActionBar(toolbarBinding.toolbar);

        getNavigator().showFabricSummary(getIntent().getStringExtra("code"),
                getIntent().getStringExtra("color"),getIntent().getStringExtra("cross_selling_code"), false);

        // Tailors use the cart and everyone else the wishlist, the same split as in
        // onCreateOptionsMenu, so the refreshed count is the one the badge listens to; refresh
        // errors are dropped.
        if(session.getUserType() == User.UserType.TAILOR) cartRepository.refreshCartSize().onErrorComplete().subscribe();
        else wishlistRepository.refreshSize().onErrorComplete().subscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Observable<Integer> sizeObservable;
        View badge;

        if(session.getUserType() == User.UserType.TAILOR) {
            getMenuInflater().inflate(R.menu.menu_cart, menu);
            badge = menu.findItem(R.id.cart).getActionView();
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigator2.goToCart();
                }
            });
            sizeObservable = cartRepository.observeCartSize();

        } else {
            getMenuInflater().inflate(R.menu.menu_wishlist, menu);
            badge = menu.findItem(R.id.wishlist).getActionView();
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigator2.goToWishlist();
                }
            });
            sizeObservable = wishlistRepository.observeSize();
        }

        // Copied to a final local so the anonymous observer can capture it.
        final View finalBadge = badge;
        // The subscription joins the activity's disposables, and emissions are moved to the main
        // thread because onNext touches views.
        addDisposable(sizeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Integer>() {
                            @Override
                            public void onNext(Integer size) {
                                TextView textView = (TextView) finalBadge.findViewById(R.id.badge);
                                ImageView icon = (ImageView) finalBadge.findViewById(R.id.icon);
                                // Zero hides the number and deselects the icon; any other count,
                                // for example 3, shows "3" and marks the icon selected.
                                if (size != 0) {
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(Integer.toString(size));
                                    icon.setSelected(true);
                                } else {
                                    textView.setVisibility(View.GONE);
                                    icon.setSelected(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error ends the subscription, so the badge keeps its last
                                // state until the menu is created again.
                                Timber.e(e, "Error setting cart icon badge");
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                ));
        return true;
    }

}
