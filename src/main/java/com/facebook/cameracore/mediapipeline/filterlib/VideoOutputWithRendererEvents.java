/*
 * Extends VideoOutput without adding any members of its own.
 */
package com.facebook.cameracore.mediapipeline.filterlib;

import com.facebook.cameracore.mediapipeline.filterlib.output.VideoOutput;

public interface VideoOutputWithRendererEvents extends VideoOutput {}
