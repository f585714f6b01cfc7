/*
 * Creates OrdersViewModel instances for Dagger. On each call, get() pulls a router, a pager and a
 * context from its providers and hands them to newInstance. newInstance calls the package-private
 * constructor, which code outside this package cannot reach directly.
 */
package com.beltarex.albini.ui.profile.orders;

import android.content.Context;

import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.paging.PagedLoader;

public final class OrdersViewModelFactory implements dagger.internal.Factory<OrdersViewModel> {
    private final javax.inject.Provider<ProfileRouter> repositoryProvider;
    private final javax.inject.Provider<PagedLoader> pagerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public OrdersViewModelFactory(javax.inject.Provider<ProfileRouter> repositoryProvider, javax.inject.Provider<PagedLoader> pagerProvider, javax.inject.Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pagerProvider = pagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OrdersViewModel get() {
        return newInstance(repositoryProvider.get(), pagerProvider.get(), contextProvider.get());
    }

    /**
     * Static, so a view model can be built from plain values without going through the providers.
     */
    public static OrdersViewModel newInstance(ProfileRouter repository, PagedLoader pager, Context context) {
        return new OrdersViewModel(repository, pager, context);
    }
}
