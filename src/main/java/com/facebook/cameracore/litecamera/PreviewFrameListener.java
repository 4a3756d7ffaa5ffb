/*
 * Single-method listener that is handed preview frames as PreviewFrameData objects.
 */
package com.facebook.cameracore.litecamera;

public interface PreviewFrameListener {

  void onPreviewFrame(final PreviewFrameData previewFrameData);
}
