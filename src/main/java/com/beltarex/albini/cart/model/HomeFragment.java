/*
 * Home screen fragment. It inflates the home binding and gives the same presenter to the root and
 * to its sidebar, footer, content and header sub-bindings. It embeds a NewsFragment, sets up the
 * toolbar and title, and shows the host's bottom navigation. Navigation asked for by the presenter
 * comes back through navigateTo and is forwarded to MainActivity.
 */
package com.beltarex.albini.cart.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.HomeBinding;
import com.beltarex.albini.news.NewsFragment;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

public class HomeFragment extends BaseFragmentWithPresenter<HomeViewModel> implements HomeViewModel.HomeView {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeBinding binding = HomeBinding.inflate(inflater, container, false);

        // Each included layout has its own binding with its own variable, so each one needs the
        // presenter set separately.
        binding.setViewModel(getPresenter());
        binding.sidebar.setViewModel(getPresenter());
        binding.footer.setViewModel(getPresenter());
        binding.content.setViewModel(getPresenter());
        binding.header.setViewModel(getPresenter());

        // The child fragment manager ties the news fragment to this fragment, and replace keeps
        // only one news fragment in layout_news when the view is created again.
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        tr.replace(R.id.layout_news, new NewsFragment());
        tr.commit();

        setSupportToolbar(binding.toolbar);
        setActionBarTitleRes(R.string.menu_fabric);
        // The next statement casts the host to MainActivity without a check, so this fragment must
        // be hosted there or onCreateView throws ClassCastException.
        subscribeToEvents();

        ((MainActivity) getActivity()).showBottomNavigation();
        return binding.getRoot();
    }

    @Override
    protected HomeViewModel createPresenter() {
        return App.getComponent().homeViewModel();
    }

    @Override
    public void navigateTo(int actionId) {
        // Returns quietly when the fragment is detached, because getActivity is null, or when it
        // is hosted by another activity.
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) getActivity()).selectNavItem(actionId);
    }

}
