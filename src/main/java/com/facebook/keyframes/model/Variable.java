package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/** A named value of a document that its layers can be looked up by. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Variable {
  @Nullable protected String name;
}
