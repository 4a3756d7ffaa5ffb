package com.facebook.secure.trustedapp.checker;

import android.content.Context;
import android.content.Intent;

import javax.annotation.Nullable;

/** Checker can be used in checking if caller is allowed */
public interface Checker {

  /**
   * Returns true only if the caller may proceed; the intent may be null.
   */
  boolean check(Context context, @Nullable Intent intent);
}
