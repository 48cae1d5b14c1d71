// Stand-in for the Facebook SDK's LoginManager, for local runs and tests: login starts an activity
// for result (action "com.facebook.LOGIN", the permissions as the string-list extra "permissions",
// request code LOGIN_REQUEST_CODE); the result comes back through CallbackManager.onActivityResult.
package com.facebook.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** Request code of the login activity; fits in the 16 bits a Fragment request code allows. */
    public static final int LOGIN_REQUEST_CODE = 0xFB00;

    private static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager,
            FacebookCallback<LoginResult> callback) {
        if (callbackManager != null) {
            callbackManager.registerLoginCallback(callback);
        }
    }

    /** fragment.startActivityForResult(Intent("com.facebook.LOGIN") + "permissions", LOGIN_REQUEST_CODE). */
    @SuppressWarnings("deprecation")
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions == null
                ? new ArrayList<String>() : new ArrayList<String>(permissions));
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /** Clears the current access token. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
