// Stand-in for the Facebook SDK's com.facebook.FacebookException (Facebook sign-in cannot run here).
package com.facebook;

/**
 * A failed Facebook operation.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
