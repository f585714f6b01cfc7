/*
 * Wraps the Facebook SDK login. logIn starts a login that asks for the read permissions, and the
 * host activity must pass its results to handleActivityResult so the CallbackManager can route
 * them back to this object's callback methods. Success or error is then passed to each registered
 * listener on the main thread. Listeners sit in a WeakHashMap, so a listener that nothing else
 * references stops getting events even without unregisterListener. A cancelled login is only
 * logged, and listeners are not told about it.
 */
package com.beltarex.albini.facebook;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ui.BaseActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.WeakHashMap;

public class FacebookLoginManager implements FacebookCallback<LoginResult> {

    public static final String[] READ_PERMISSIONS = {"public_profile", "email"};
    private final LoginManager loginManager;
    private final CallbackManager callbackManager;
    private final Handler mainHandler;
    // Listeners are held weakly; the stored value is not used.
    private final WeakHashMap<LoginListener, Integer> listeners = new WeakHashMap<>();

    FacebookLoginManager(CallbackManager callbackManager, LoginManager loginManager) {
        this.callbackManager = callbackManager;
        this.loginManager = loginManager;
        mainHandler = new Handler(Looper.getMainLooper());
        // Registering in the constructor links this instance to the CallbackManager; without it,
        // results passed to handleActivityResult would never reach onSuccess or onError.
        loginManager.registerCallback(callbackManager, this);
    }

    public void logIn(BaseActivity from) {
        loginManager.logInWithReadPermissions(
                from,
                Arrays.asList(READ_PERMISSIONS)
        );
    }

    public void logOut() {
        loginManager.logOut();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(final LoginResult result) {
        // Each listener gets its own Runnable on the main looper, so callbacks run later on the UI
        // thread whatever thread the SDK calls from; the key set is read when the callback
        // arrives.
        for (final LoginListener listener : listeners.keySet()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginSuccess(result);
                }
            });
        }
        timber.log.Timber.d("Signed in with FaceBook as: %s", result.getAccessToken().getUserId());
    }

    @Override
    public void onCancel() {
        timber.log.Timber.d("User canceled FB signin attempt.");
    }

    @Override
    public void onError(final FacebookException fe) {
        for (final LoginListener listener : listeners.keySet()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginError(fe);
                }
            });
        }
        timber.log.Timber.e(fe, "FaceBook SignIn failed.");
    }

    public void registerListener(LoginListener listener) {
        listeners.put(listener, listener.hashCode());
    }
    public void unregisterListener(LoginListener listener) {
        listeners.remove(listener);
    }
}
