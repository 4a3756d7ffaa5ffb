/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.facebook.rtc.audiolite

public interface AudioHardwareWorkarounds {}
