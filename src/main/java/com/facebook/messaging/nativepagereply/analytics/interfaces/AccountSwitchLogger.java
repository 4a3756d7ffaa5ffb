package com.facebook.messaging.nativepagereply.analytics.interfaces;

/** Interface to log account switch action related BiiM analytic events. */
public interface AccountSwitchLogger {}
