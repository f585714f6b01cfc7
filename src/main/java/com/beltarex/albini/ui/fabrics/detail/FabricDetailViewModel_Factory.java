/*
 * Builds FabricDetailViewModel2 for Dagger. Each get() asks each of the seven providers for a
 * value and passes the results, in constructor order, to newInstance, which calls the
 * package-private constructor.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.session.UserStore;

public final class FabricDetailViewModel_Factory implements dagger.internal.Factory<FabricDetailViewModel2> {
    private final javax.inject.Provider<FabricRepository> repositoryProvider;
    private final javax.inject.Provider<WishlistService> cartProvider;
    private final javax.inject.Provider<UserRepository> userSessionProvider;
    private final javax.inject.Provider<FabricDetailRouter> navigatorProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<UserStore> settingsProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Only stores the providers; no dependency is requested until get() is called.
     */
    public FabricDetailViewModel_Factory(javax.inject.Provider<FabricRepository> repositoryProvider,
            javax.inject.Provider<WishlistService> cartProvider,
            javax.inject.Provider<UserRepository> userSessionProvider,
            javax.inject.Provider<FabricDetailRouter> navigatorProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<UserStore> settingsProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cartProvider = cartProvider;
        this.userSessionProvider = userSessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public FabricDetailViewModel2 get() {
        // Every call creates a new view model.
        return newInstance(repositoryProvider.get(), cartProvider.get(), userSessionProvider.get(), navigatorProvider.get(), contextProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }

    /**
     * Lets code that already holds the dependencies build the view model without providers; the
     * argument order matches the constructor.
     */
    public static FabricDetailViewModel2 newInstance(FabricRepository repository, WishlistService cart, UserRepository userSession, FabricDetailRouter navigator, Context context, UserStore settings, AnalyticsTracker analytics) {
        return new FabricDetailViewModel2(repository, cart, userSession, navigator, context, settings, analytics);
    }
}
