/*
 * Holds only a static reference to its own class object.
 */
package com.facebook.fbui.draggable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AdvancedDragDetector {
  private static final Class<?> clazz = AdvancedDragDetector.class;
}
