/*
 * Manual code entry screen: reads the code type from its arguments, defaulting to fabric when it
 * is absent, passes it to ScanFormViewModel, binds that view model to the form layout, then
 * subscribes to its events.
 */
package com.beltarex.albini.ui.scan.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.BaseFragmentWithPresenter;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ScanFormBinding;
import com.beltarex.albini.codes.Code;

public class ScanFormFragment extends BaseFragmentWithPresenter<ScanFormViewModel> {

    public static ScanFormFragment newInstance(Code.CodeType type) {
        ScanFormFragment fragment = new ScanFormFragment();
        Bundle args = new Bundle();
        // Read back under the same key in onCreateView.
        args.putSerializable("form_code_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ScanFormViewModel createPresenter() {
        return App.getComponent().getScanFormViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ScanFormBinding binding = ScanFormBinding.inflate(inflater, container, false);
        Object type = getArguments().getSerializable("form_code_type");

        Code.CodeType scanType;
        if (type == null)
            scanType = Code.CodeType.FABRIC;
        else
            scanType = (Code.CodeType) type;
        // Set before the binding gets its view model, so the layout is first bound with the fabric
        // or book visibility flags already chosen.
        getPresenter().setScanType(scanType);

        binding.setViewModel(getPresenter());
        subscribeToEvents();
        return binding.getRoot();
    }
}
