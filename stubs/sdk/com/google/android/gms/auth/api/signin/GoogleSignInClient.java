// Stand-in for the Google Sign-In SDK's GoogleSignInClient, for local runs and tests: its sign-in
// intent is a plain account-chooser intent (action "com.google.android.gms.auth.GOOGLE_SIGN_IN",
// no component), and signOut forgets the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    /** Forgets the last signed-in account and returns a task already completed with null. */
    public Task<Void> signOut() {
        GoogleSignIn.forgetLastSignedInAccount();
        return Tasks.forResult(null);
    }
}
