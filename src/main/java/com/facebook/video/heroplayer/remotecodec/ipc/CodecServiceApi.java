/*
 * Declares an Android IInterface exposing a key, size, attribute map, presentation time, flags and
 * an encryption flag.
 */
package com.facebook.video.heroplayer.remotecodec.ipc;

import android.os.IInterface;

import java.util.Map;

public interface CodecServiceApi extends IInterface {
    byte[] getKey();

    int getSize();

    Map getAttributes();

    long getPresentationTimeUs();

    int getFlags();

    boolean isEncrypted();
}
