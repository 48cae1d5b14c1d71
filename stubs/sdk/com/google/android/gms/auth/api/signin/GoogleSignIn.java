// Stand-in for the Google Sign-In SDK's GoogleSignIn, for local runs and tests: it talks to no
// service. The account chooser's result intent carries the account as the string extras "email",
// "displayName" and "photoUrl"; the last account read from one is held in memory until signOut.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_DISPLAY_NAME = "displayName";
    private static final String EXTRA_PHOTO_URL = "photoUrl";

    private static volatile GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account last read by getSignedInAccountFromIntent, or null after signOut or before any. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * An intent with a non-empty "email" extra gives a completed task with the account (and makes
     * it the last signed-in account); a null intent or one without "email" gives a task failed with
     * ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(
                    new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        GoogleSignInAccount account = new GoogleSignInAccount(
                email,
                data.getStringExtra(EXTRA_DISPLAY_NAME),
                photoUrl == null ? null : Uri.parse(photoUrl));
        lastSignedInAccount = account;
        return Tasks.forResult(account);
    }

    static void forgetLastSignedInAccount() {
        lastSignedInAccount = null;
    }
}
