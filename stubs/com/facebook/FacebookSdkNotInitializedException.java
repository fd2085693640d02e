// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException.
package com.facebook;

/**
 * Extends RuntimeException directly here, while in the Facebook SDK it extends FacebookException,
 * so a catch of FacebookException does not catch it.
 */
public class FacebookSdkNotInitializedException extends RuntimeException {
    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
