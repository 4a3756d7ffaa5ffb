/*
 * An empty class: it declares no fields, no methods and no explicit constructor.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PhotoCaptureInfo {
}
