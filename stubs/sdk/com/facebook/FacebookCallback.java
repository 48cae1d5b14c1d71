// Stand-in for the Facebook SDK's FacebookCallback, for local runs and tests: the outcome of a
// login, as registered with LoginManager.registerCallback.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
