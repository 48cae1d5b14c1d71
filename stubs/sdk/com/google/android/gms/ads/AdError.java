// Stand-in for the Google Mobile Ads SDK's AdError, for local runs and tests: a message and an
// optional underlying cause. The stand-ins never report one themselves.
package com.google.android.gms.ads;

public class AdError {

    private final String message;
    private final AdError cause;

    public AdError(String message, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "AdError(" + message + ")";
    }
}
