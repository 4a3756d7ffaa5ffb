package com.lorletix.twilight.modules.exceptions;

import com.facebook.errorreporting.common.exception.NonCrashException;

/**
 * Marked as a non-crash exception; getLabel() gives the label "soft error".
 */
public class JavascriptSoftException extends RuntimeException
  implements NonCrashException
{
  String extraDataAsJson = "";

  public JavascriptSoftException(String message)
  {
    super(message);
  }

  @Override
  public final String getLabel()
  {
    return "soft error";
  }
}
