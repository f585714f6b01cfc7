package com.beltarex.albini.ui.signup.profile;

/**
 * The sign-up step after e-mail and password (tailor code), under the name SignupRouter opens.
 * The screen is ProfileFragment: SignupProfileFragment.newInstance(SignupData) is its newInstance.
 */
public class SignupProfileFragment extends ProfileFragment {
}
