package com.facebook.analytics2.logger;

/** Privacy context attached to events. */
public interface PrivacyContextProvider {
}
