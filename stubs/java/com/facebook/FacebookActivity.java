// Stand-in for the Facebook SDK's com.facebook.FacebookActivity, its login screen (Facebook sign-in
// cannot run here). Which account signs in is a setting: setAccount(...), made by a test or a
// launcher; with no account set, the login is cancelled, as when the user backs out.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started for a result by LoginManager. It finishes at once with the set account's token and user
 * id (RESULT_OK) or, when no account is set, with RESULT_CANCELED.
 */
public class FacebookActivity extends Activity {
    public static final String EXTRA_TOKEN = "com.facebook.token";
    public static final String EXTRA_USER_ID = "com.facebook.user_id";

    private static String accountToken;
    private static String accountUserId;
    private static JSONObject accountProfile;

    /**
     * The Facebook user the login screen signs in: token, id, e-mail and names (null leaves a
     * field out of the profile).
     */
    public static void setAccount(String token, String userId, String email, String firstName, String lastName) {
        try {
            JSONObject profile = new JSONObject();
            profile.put("id", userId);
            profile.putOpt("email", email);
            profile.putOpt("first_name", firstName);
            profile.putOpt("last_name", lastName);
            accountProfile = profile;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        accountToken = token;
        accountUserId = userId;
    }

    /**
     * No account: the next login is cancelled.
     */
    public static void clearAccount() {
        accountToken = null;
        accountUserId = null;
        accountProfile = null;
    }

    /**
     * The profile of the user the token belongs to, or null for an unknown token.
     */
    static JSONObject profileFor(String token) {
        return token != null && token.equals(accountToken) ? accountProfile : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (accountToken == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_TOKEN, accountToken)
                    .putExtra(EXTRA_USER_ID, accountUserId));
        }
        finish();
    }
}
