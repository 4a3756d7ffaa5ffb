/*
 * Declares only an empty nested annotation type, with no fields or logic.
 */
package com.facebook.videolite.transcoder.extensions.ffmpeg;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ColorTransferUtil {

  public @interface FFMpegColorTransfer {}
}
