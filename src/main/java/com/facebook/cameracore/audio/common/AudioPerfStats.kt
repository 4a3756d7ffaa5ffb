package com.facebook.cameracore.audio.common

/** Performance counters a recorder may fill while it records. */
class AudioPerfStats
