// Stand-in for the Google Sign-In SDK's GoogleSignInAccount, for local runs and tests: the email,
// display name and photo URL taken from the account chooser's result intent.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String email, String displayName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    /** May be null. */
    public String getDisplayName() {
        return displayName;
    }

    /** May be null. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
