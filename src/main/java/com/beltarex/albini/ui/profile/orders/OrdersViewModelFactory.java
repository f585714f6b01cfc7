package com.beltarex.albini.ui.profile.orders;

import android.content.Context;

import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.paging.PagedLoader;

/**
 * Builds OrdersViewModel by passing its arguments straight to the constructor.
 */
public final class OrdersViewModelFactory implements dagger.internal.Factory<OrdersViewModel> {

    public static OrdersViewModel newInstance(ProfileRouter repository, PagedLoader pager, Context context) {
        return new OrdersViewModel(repository, pager, context);
    }
}
