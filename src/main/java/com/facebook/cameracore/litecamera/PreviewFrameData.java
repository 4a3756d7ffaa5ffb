package com.facebook.cameracore.litecamera;

import java.nio.ByteBuffer;

/** One preview frame handed to a PreviewFrameListener. */
public interface PreviewFrameData {

  /** One image plane of the frame. */
  interface Plane {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
  }
}
