package com.facebook.keyframes.models.plugins;

import android.graphics.Canvas;

/**
 * Every hook is a no-op, so a subclass overrides only the ones it needs.
 */
public abstract class PluginBase {

  // Sets the scale
  public void a(float sx, float sy) {}

  // Updates the plugin for a frame and alpha
  public void a(float frame, int alpha) {}

  // Advances the plugin
  public void a() {}

  // Draws the plugin
  public void a(Canvas canvas) {}

  // Pauses the plugin
  public void b() {}

  // Resumes the plugin
  public void c() {}

  // Reads the plugin data
  protected void d() throws IllegalAccessException, InstantiationException {}
}
