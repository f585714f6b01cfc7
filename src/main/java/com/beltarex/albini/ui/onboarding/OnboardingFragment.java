/*
 * Onboarding screen whose layout binds to this fragment as view model and to OnboardingPresenter
 * as handler. A Facebook login is started through FacebookSignInUseCase. On success, this
 * fragment, registered as LoginListener on the injected FacebookLoginManager, asks the Graph API
 * for the user's name and email and hands them with the access token to the presenter. The
 * registration lasts from onCreate to onDestroy.
 */
package com.beltarex.albini.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentOnboardingBinding;
import com.beltarex.albini.facebook.FacebookLoginManager;
import com.beltarex.albini.facebook.FacebookSignInUseCase;
import com.beltarex.albini.facebook.LoginListener;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class OnboardingFragment extends BaseFragmentWithPresenter<OnboardingPresenter> implements LoginListener {
    FacebookSignInUseCase loginManager;

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Override
    protected OnboardingPresenter createPresenter() {
        return App.getComponent().getOnboardingPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills loginManager and callbackManager, so it must run before the
        // registerListener call.
        App.getComponent().inject(this);

        // Paired with unregisterListener in onDestroy, so a destroyed fragment is not called back.
        callbackManager.registerListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        final FragmentOnboardingBinding binding = FragmentOnboardingBinding.inflate(inflater, container, false);
        binding.setViewModel(this);
        binding.setHandler(getPresenter());
        return binding.getRoot();
    }


    FacebookLoginManager callbackManager;

    public void loginWithFacebook() {
        // The login runs against the base activity; OnboardingActivity forwards its activity
        // results to its FacebookLoginManager.
        loginManager.loginWithFacebook(getBaseActivity());
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        final String token = loginResult.getAccessToken().getToken();
        final String userId = loginResult.getAccessToken().getUserId();

        // Token and user id come straight from the login result. Name and email need a separate
        // /me request, run asynchronously, whose callback calls the presenter.
        final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse graphResponse) {
                try {
                    // Absent fields become null: a response with only first_name passes a null
                    // email and a null last name. A JSONException is only logged, and no sign-in
                    // starts.
                    final String email = user.has("email") ? user.getString("email") : null;
                    final String firstName = user.has("first_name") ? user.getString("first_name") : null;
                    final String lastName = user.has("last_name") ? user.getString("last_name") : null;
                    getPresenter().signInWithFacebook(token, userId, email, firstName, lastName);
                } catch (JSONException e) {
                    timber.log.Timber.e(e);
                }
            }
        });
        final Bundle parameters = new Bundle();
        // Asks for just the three fields the callback reads.
        parameters.putString("fields", "first_name,last_name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onLoginError(FacebookException error) {
        // Login errors are only logged; nothing is shown to the user.
        timber.log.Timber.e(error);
    }

    @Override
    public void onDestroy() {
        callbackManager.unregisterListener(this);
        super.onDestroy();
    }
}
