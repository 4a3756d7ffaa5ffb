/*
 * Callback interface with one no-argument notification, onPreviewDisconnected, that implementers
 * supply.
 */
package com.facebook.cameracore.litecamera.optic;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface OnPreviewDisconnectListener {

  void onPreviewDisconnected();
}
