package com.facebook.onecamera.components.mediapipeline.gl.inputoutput;

import X.GlSurface;

import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput;
import com.facebook.optic.surfacemanager.SurfaceNode;
import com.facebook.optic.surfacemanager.SurfaceOutput;

import javax.annotation.Nullable;

/** Draws the media graph's frames into a camera SurfaceOutput. */
public class GlSurfaceOutput implements GlOutput, GlElement {
  final OneCameraAnomalyNotifier anomalyNotifier;
  final SurfaceOutput output;
  final boolean mobileConfigEnabled;
  public int inputFlag;
  public int outputFlag;
  public boolean active;
  @Nullable private GlSurface glSurface;

  public GlSurfaceOutput(OneCameraAnomalyNotifier anomalyNotifier, SurfaceOutput output) {
    this(anomalyNotifier, output, false);
  }

  public GlSurfaceOutput(
      OneCameraAnomalyNotifier anomalyNotifier, SurfaceOutput output, boolean mobileConfigEnabled) {
    this.anomalyNotifier = anomalyNotifier;
    this.output = output;
    this.mobileConfigEnabled = mobileConfigEnabled;
  }

  @Override
  public final boolean isUnderlyingOutput(Object other) {
    return other == output;
  }

  @Override
  public final void setGlHost(GlHost glHost) {}

  @Override
  public final void onGlContextCreated(GlContext glContext) {
    if (output instanceof SurfaceNode) {
      glSurface = glContext.getSurfaceFactory().createGlSurface(((SurfaceNode) output).getSurface());
    }
  }

  @Override
  public final void onGlContextDestroyed() {
    glSurface = null;
  }

  @Override
  public final void release() {
    glSurface = null;
  }
}
