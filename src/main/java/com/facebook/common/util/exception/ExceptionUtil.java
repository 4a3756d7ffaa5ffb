package com.facebook.common.util.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.annotation.Nullable;

public final class ExceptionUtil {
  private ExceptionUtil() {}

  /** The throwable's message, or its class name when it has none; empty for a null throwable. */
  public static String getMessage(@Nullable Throwable throwable) {
    if (throwable == null) {
      return "";
    }
    String message = throwable.getMessage();
    return message != null ? message : throwable.getClass().getName();
  }

  public static String getStackTrace(@Nullable Throwable throwable) {
    if (throwable == null) {
      return "";
    }
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }
}
