/*
 * Declares an empty abstract base type whose code is checked under local Nullsafe mode.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class VideoExternalShareOptionsConfig {
}
