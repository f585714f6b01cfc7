// Stand-in for the Facebook SDK's com.facebook.GraphRequest (the Graph API cannot be reached here):
// the "/me" request answers with the profile of the account FacebookActivity signed in.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for the signed-in user's profile. The answer holds the user's "id" and the fields the
 * "fields" parameter names (comma-separated), or is null for a token no account holds.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the main thread, as the SDK does.
     */
    public void executeAsync() {
        final JSONObject answer = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(answer, new GraphResponse());
            }
        });
    }

    private JSONObject answer() {
        JSONObject profile = FacebookActivity.profileFor(accessToken == null ? null : accessToken.getToken());
        if (profile == null) {
            return null;
        }
        String fields = parameters.getString("fields", "");
        try {
            JSONObject answer = new JSONObject().put("id", profile.get("id"));
            for (String field : fields.split(",")) {
                field = field.trim();
                if (profile.has(field)) {
                    answer.put(field, profile.get(field));
                }
            }
            return answer;
        } catch (JSONException e) {
            return null;
        }
    }
}
