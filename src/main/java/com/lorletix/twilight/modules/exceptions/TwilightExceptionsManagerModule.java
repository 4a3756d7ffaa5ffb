package com.lorletix.twilight.modules.exceptions;

import com.facebook.acra.ErrorReporter;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * "ExceptionsManager": JS errors go to the error reporter with their JS stack. A fatal error is
 * shown by the developer support when it is on, and otherwise thrown, which ends the app.
 */
@ReactModule(name = "ExceptionsManager", canOverrideExistingModule = true)
public class TwilightExceptionsManagerModule extends BaseJavaModule {
  private final DevSupportManager devSupportManager;
  @Nullable private final ErrorReporter errorReporter;

  public TwilightExceptionsManagerModule(
      DevSupportManager devSupportManager, @Nullable ErrorReporter errorReporter) {
    this.devSupportManager = devSupportManager;
    this.errorReporter = errorReporter;
  }

  @Override
  public String getName() {
    return "ExceptionsManager";
  }

  @Override
  public boolean canOverrideExistingModule() {
    return true;
  }

  @ReactMethod
  public void reportFatalException(String message, ReadableArray stack, double exceptionId) {
    handle(message, stack, (int) exceptionId, true);
  }

  @ReactMethod
  public void reportSoftException(String message, ReadableArray stack, double exceptionId) {
    handle(message, stack, (int) exceptionId, false);
  }

  /** data: "message", "stack", "id" and "isFatal", as the JS side sends them. */
  @ReactMethod
  public void reportException(ReadableMap data) {
    handle(
        data.hasKey("message") ? data.getString("message") : "",
        data.hasKey("stack") ? data.getArray("stack") : null,
        data.hasKey("id") ? data.getInt("id") : -1,
        data.hasKey("isFatal") && data.getBoolean("isFatal"));
  }

  @ReactMethod
  public void updateExceptionMessage(String message, ReadableArray stack, double exceptionId) {}

  @ReactMethod
  public void dismissRedbox() {}

  private void handle(String message, @Nullable ReadableArray stack, int exceptionId, boolean fatal) {
    RuntimeException exception = fatal
        ? new JavascriptException(message + "\n" + formatStack(stack))
        : new JavascriptSoftException(message + "\n" + formatStack(stack));
    if (errorReporter != null) {
      Map<String, String> extraData = new HashMap<>();
      extraData.put("js_exception_id", String.valueOf(exceptionId));
      extraData.put("js_exception_fatal", String.valueOf(fatal));
      errorReporter.handleException(exception, extraData);
    }
    if (fatal) {
      if (devSupportManager.getDevSupportEnabled()) {
        devSupportManager.handleException(exception);
      } else {
        throw exception;
      }
    }
  }

  /** One "methodName@file:line:column" line a frame. */
  private static String formatStack(@Nullable ReadableArray stack) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; stack != null && i < stack.size(); i++) {
      ReadableMap frame = stack.getMap(i);
      out.append(frame.hasKey("methodName") ? frame.getString("methodName") : "?")
          .append('@')
          .append(frame.hasKey("file") && !frame.isNull("file") ? frame.getString("file") : "")
          .append(':')
          .append(frame.hasKey("lineNumber") && !frame.isNull("lineNumber") ? frame.getInt("lineNumber") : -1)
          .append(':')
          .append(frame.hasKey("column") && !frame.isNull("column") ? frame.getInt("column") : -1)
          .append('\n');
    }
    return out.toString();
  }

  /** A JS error as seen from native code. */
  public static class JavascriptException extends RuntimeException {
    public JavascriptException(String message) {
      super(message);
    }
  }
}
