package com.beltarex.albini.ui.profile.handler;

/**
 * The packaging preferences screen, under the name ProfileRouter.goToProfileHistory opens it by
 * (reached from the order preferences summary, OrdersViewModel.openPackaging).
 */
public class ProfileHistoryFragment extends PackagingFragment {

    public static ProfileHistoryFragment newInstance() {
        return new ProfileHistoryFragment();
    }
}
