// Stand-in for the Facebook SDK's FacebookException, for local runs and tests: the error handed to
// FacebookCallback.onError. The stand-ins never raise one themselves.
package com.facebook;

public class FacebookException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
