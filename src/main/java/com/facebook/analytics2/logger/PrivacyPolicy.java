package com.facebook.analytics2.logger;

/** Privacy rules applied to uploads. */
public interface PrivacyPolicy {
}
