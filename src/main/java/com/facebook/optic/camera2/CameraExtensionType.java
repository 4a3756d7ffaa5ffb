/*
 * Source-only marker annotation for camera extension types, targeting API 31.
 */
package com.facebook.optic.camera2;

import android.annotation.TargetApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@TargetApi(31)
public @interface CameraExtensionType {
}
