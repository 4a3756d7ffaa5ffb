package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** A named span of a scene, as fractions of its duration. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ProgressMarker {
  @Nullable protected String name;
  protected float start;
  protected float end;
}
