/*
 * Implements AccountSwitchLogger with an empty body, adding no behaviour.
 */
package com.facebook.messaging.nativepagereply.analytics.interfaces;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class NoOpAccountSwitchLogger implements AccountSwitchLogger {}
