package com.facebook.rtc.audiolite.api

/** The manager for handling audio outputs. */
public interface RtcAudioOutputManager
