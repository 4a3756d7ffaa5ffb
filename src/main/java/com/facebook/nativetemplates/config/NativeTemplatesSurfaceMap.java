/*
 * Declares an empty nested annotation type NTSurface with no members.
 */
package com.facebook.nativetemplates.config;

public interface NativeTemplatesSurfaceMap {

  public @interface NTSurface {
  }

}
