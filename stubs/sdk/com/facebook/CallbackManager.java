// Stand-in for the Facebook SDK's CallbackManager, for local runs and tests: it turns the result of
// the login activity (request code LoginManager.LOGIN_REQUEST_CODE) into a call on the login
// callback registered for it through LoginManager.registerCallback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class CallbackManager {

    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_EMAIL = "email";

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    /**
     * Ties a login callback to this manager, replacing any earlier one. This is how
     * LoginManager.registerCallback, in another package, reaches the manager.
     */
    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        this.loginCallback = callback;
    }

    /**
     * Returns false for any other request code. For LoginManager.LOGIN_REQUEST_CODE it returns
     * true and: with resultCode RESULT_OK and string extras "userId", "name" and "email" in data
     * (email may be empty but must be present), makes AccessToken(userId, name, email) the current
     * token and calls onSuccess(new LoginResult(token)); otherwise calls onCancel().
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.LOGIN_REQUEST_CODE) {
            return false;
        }
        FacebookCallback<LoginResult> callback = loginCallback;
        if (resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra(EXTRA_USER_ID) && data.hasExtra(EXTRA_NAME)
                && data.hasExtra(EXTRA_EMAIL)) {
            String email = data.getStringExtra(EXTRA_EMAIL);
            AccessToken token = new AccessToken(
                    data.getStringExtra(EXTRA_USER_ID),
                    data.getStringExtra(EXTRA_NAME),
                    email == null || email.isEmpty() ? null : email);
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(new LoginResult(token));
            }
        } else if (callback != null) {
            callback.onCancel();
        }
        return true;
    }

    public static final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
