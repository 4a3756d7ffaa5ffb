/*
 * Holds one access token in a shared static field with no accessors.
 */
package com.lorletix.twilight.brirenex.holders;

public class XOCLoggedOutAccessTokenHolder {
    public static String accessToken;
}
