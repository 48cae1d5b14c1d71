// Stand-in for the Facebook SDK's GraphRequest, for local runs and tests: a "me" request answered
// locally, without any network, from the token's own user: {"id", "name", "email" when known}.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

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

    public Bundle getParameters() {
        return parameters;
    }

    /** Kept as given; the answer holds id, name and email whatever "fields" asks for. */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Posts callback.onCompleted(object, response) to the main looper. object is
     * {"id": userId, "name": name} plus "email" when the token has one, or null without a token.
     */
    public void executeAsync() {
        if (callback == null) {
            return;
        }
        final JSONObject object = accessToken == null ? null : meOf(accessToken);
        final GraphResponse response = new GraphResponse();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(object, response);
            }
        });
    }

    private static JSONObject meOf(AccessToken token) {
        JSONObject me = new JSONObject();
        try {
            me.put("id", token.getUserId());
            me.put("name", token.getName());
            if (token.getEmail() != null) {
                me.put("email", token.getEmail());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    /** The single-method interface behind the lambda passed to newMeRequest. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
