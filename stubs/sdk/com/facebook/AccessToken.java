// Stand-in for the Facebook SDK's AccessToken, for local runs and tests: the user id, name and
// email of a logged-in user, and the process-wide current token. Stand-in tokens do not expire.
package com.facebook;

public final class AccessToken {

    private static volatile AccessToken currentAccessToken;

    private final String userId;
    private final String name;
    private final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /** May be null. */
    public String getEmail() {
        return email;
    }

    public boolean isExpired() {
        return false;
    }
}
