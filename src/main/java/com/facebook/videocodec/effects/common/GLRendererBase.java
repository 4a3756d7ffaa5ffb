/*
 * Empty abstract base type extended by CopyRenderer; it declares no members.
 */
package com.facebook.videocodec.effects.common;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class GLRendererBase {
}
