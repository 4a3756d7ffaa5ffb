package com.facebook.cameracore.litecamera;

/** Notification of focus state changes. */
public interface FocusStateListener {

}
