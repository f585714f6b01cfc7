/*
 * Hosts the personal-data screen. It inflates the binding, binds it to the PersonalDataViewModel
 * supplied by the app component, sets the title and the home button, and subscribes to the
 * presenter's events so that the errors the view model publishes are handled.
 */
package com.beltarex.albini.ui.profile.personaldata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentPersonalDataBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

public class PersonalDataFragment extends BaseFragmentWithPresenter<PersonalDataViewModel> {


	public static PersonalDataFragment newInstance() {
		return new PersonalDataFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Held only in a local variable; after this method the fragment keeps no reference to the
		// binding except through the returned root view.
		FragmentPersonalDataBinding binding = FragmentPersonalDataBinding.inflate(inflater, container, false);
		binding.setViewModel(getPresenter());

		setActionBarTitleRes(R.string.title_personal_data);
		setHomeButtonEnabled(true);
		subscribeToEvents();
		return binding.getRoot();
	}

	@Override
	protected PersonalDataViewModel createPresenter() {
		return App.getComponent().getPersonalDataViewModel();
	}
}
