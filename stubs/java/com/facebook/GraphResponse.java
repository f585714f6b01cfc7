// Stand-in for the Facebook SDK's com.facebook.GraphResponse (the Graph API cannot be reached here).
package com.facebook;

/**
 * The answer to a GraphRequest; its JSON object goes to the request's callback alongside it.
 */
public class GraphResponse {
    GraphResponse() {
    }
}
