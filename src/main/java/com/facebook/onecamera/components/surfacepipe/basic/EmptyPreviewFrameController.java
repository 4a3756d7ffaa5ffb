/*
 * Implements PreviewFrameController but adds no members of its own.
 */
package com.facebook.onecamera.components.surfacepipe.basic;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.PreviewFrameController;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EmptyPreviewFrameController implements PreviewFrameController {
}
