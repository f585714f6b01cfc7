// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (Facebook sign-in cannot run here).
// A login starts the stand-in login screen com.facebook.FacebookActivity for a result; the result
// comes back through the activity's onActivityResult, which must forward it to the CallbackManager.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

/**
 * Starts Facebook logins and turns their activity results into LoginResults.
 */
public class LoginManager {
    /** The request code the login screen is started with. */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static LoginManager instance;

    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                return onLoginResult(resultCode, data, callback);
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The stand-in login screen grants every permission asked for.
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(FacebookActivity.EXTRA_TOKEN) == null) {
            callback.onError(new FacebookException("Login failed: result " + resultCode + " without a token"));
        } else {
            currentAccessToken = new AccessToken(
                    data.getStringExtra(FacebookActivity.EXTRA_TOKEN),
                    data.getStringExtra(FacebookActivity.EXTRA_USER_ID));
            callback.onSuccess(new LoginResult(currentAccessToken));
        }
        return true;
    }
}
