// Stand-in for the Facebook SDK's GraphResponse, for local runs and tests: the second argument of
// GraphRequest.GraphJSONObjectCallback. The app reads nothing from it.
package com.facebook;

public final class GraphResponse {

    GraphResponse() {
    }
}
