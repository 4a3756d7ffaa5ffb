package com.facebook.rtc.audiolite.audiohandler

/** The handler for managing audio focus requests. */
public interface RtcAudioFocusHandler
