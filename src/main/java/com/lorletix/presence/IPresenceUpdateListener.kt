package com.lorletix.presence

/** Marker interface for presence update listeners. */
interface IPresenceUpdateListener
