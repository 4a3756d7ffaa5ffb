/*
 * Declares an interface with no methods, so any class can implement it without adding code.
 */
package com.facebook.common.startup;

public interface StartupStateController {}
