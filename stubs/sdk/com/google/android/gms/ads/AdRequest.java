// Stand-in for the Google Mobile Ads SDK's AdRequest, for local runs and tests: an empty request
// made by AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
