package com.facebook.fblibraries.fblogin;

/**
 * DO NOT USE. This class has been deprecated.
 */
@Deprecated
public class InstagramSSOUtil {
}
