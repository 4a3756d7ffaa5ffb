/*
 * Opens a named trace slice on creation and lets callers mark consecutive sections inside it.
 * beginSection ends the previous section before starting the next, so at most one section is open,
 * and close ends that section and then the slice.
 */
package com.facebook.cameracore.litecamera.trace;

import com.facebook.infer.annotation.Nullsafe;

import java.io.Closeable;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SliceTracer implements Closeable {

  private String name;
  @Nullable private String currentSection;

  public static SliceTracer create(String sliceName) {
    return new SliceTracer(sliceName);
  }

  private SliceTracer(String sliceName) {
    name = sliceName;
    LiteTraceCompat.begin(sliceName);
  }

  public final void beginSection(String sectionName) {
    if (currentSection != null) {
      LiteTraceCompat.end();
    }
    currentSection = sectionName;
    LiteTraceCompat.begin(sectionName);
  }

  @Override
  public void close() {
    if (currentSection != null) {
      LiteTraceCompat.end();
    }
    LiteTraceCompat.end();
  }
}
