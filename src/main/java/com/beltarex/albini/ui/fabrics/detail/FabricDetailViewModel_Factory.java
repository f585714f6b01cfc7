package com.beltarex.albini.ui.fabrics.detail;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.session.UserStore;

public final class FabricDetailViewModel_Factory implements dagger.internal.Factory<FabricDetailViewModel2> {

    /**
     * Passes the seven dependencies to the package-private constructor in the same order, with no
     * other logic.
     */
    public static FabricDetailViewModel2 newInstance(FabricRepository repository, WishlistService cart, UserRepository userSession, FabricDetailRouter navigator, Context context, UserStore settings, AnalyticsTracker analytics) {
        return new FabricDetailViewModel2(repository, cart, userSession, navigator, context, settings, analytics);
    }
}
