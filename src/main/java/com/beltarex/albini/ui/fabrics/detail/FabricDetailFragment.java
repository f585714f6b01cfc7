/*
 * Shows extra detail for one fabric: newInstance stores the FabricInfo as a serializable argument,
 * and onCreateView reads it back, hands it to FabricDetailViewModel.bindFabric and binds the view
 * model to the inflated layout. The fabric is bound again on every view creation, not just the
 * first.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FabricDetailExtraBinding;
import com.beltarex.albini.domain.product.FabricInfo;

import app.ui.BaseFragmentWithPresenter;

public class FabricDetailFragment extends BaseFragmentWithPresenter<FabricDetailViewModel> {

    public static FabricDetailFragment newInstance(FabricInfo fabric) {
        FabricDetailFragment fragment = new FabricDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra", fabric);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FabricDetailExtraBinding binding = FabricDetailExtraBinding.inflate(inflater, container, false);
        getPresenter().bindFabric((FabricInfo) getArguments().getSerializable("extra"));
        binding.setPresenter(getPresenter());
        setHomeButtonEnabled(true);
        return binding.getRoot();
    }

    /**
     * The presenter comes from the application component, which supplies its session.
     */
    @Override protected FabricDetailViewModel createPresenter() {
        return App.getComponent().fabricDetailViewModel();
    }

}
