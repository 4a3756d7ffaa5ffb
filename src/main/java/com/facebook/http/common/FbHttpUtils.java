/*
 * Derives the short caller label that FbHttpRequest.toString prints, taken from the caller
 * context's class name.
 */
package com.facebook.http.common;

import android.app.Application;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@ScopedOn(Application.class)
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbHttpUtils {

  private static final String UNKNOWN_CALLER_NAME = "Unknown";

  @Inject
  public FbHttpUtils() {
  }

  /**
   * Falls back to "Unknown" when the request has no caller context.
   */
  public static String getCallerName(FbHttpRequest request) {
    String result;
    CallerContext callerContext = request.callerContext;
    if (callerContext != null) {
      result = callerContext.callingClassName;
    } else {
      result = UNKNOWN_CALLER_NAME;
    }
    // Example: a.b.Outer$Inner becomes Outer$Inner after the dot cut, then Outer; only the last $
    // part is removed, and a null class name is returned as null.
    if (result != null) {
      if (result.contains(".")) {
        result = result.substring(result.lastIndexOf('.') + 1);
      }
      if (result.contains("$")) {
        result = result.substring(0, result.lastIndexOf('$'));
      }
    }
    return result;
  }
}
