/*
 * Camera2 extension capabilities built on Capabilities for API 31 and up, declaring a source-only
 * SizeType annotation with no members.
 */
package com.facebook.optic.camera2;

import android.annotation.TargetApi;

import com.facebook.optic.features.Capabilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TargetApi(31)
public final class CameraExtensionCapabilities extends Capabilities {
    @Retention(RetentionPolicy.SOURCE)
    @interface SizeType {
    }
}
