package com.facebook.mobileconfig;

/** Handle of a loaded native config store; none exists on this build. */
public interface MobileConfigHandle {}
