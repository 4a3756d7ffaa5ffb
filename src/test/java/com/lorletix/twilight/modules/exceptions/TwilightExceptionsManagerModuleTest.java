package com.lorletix.twilight.modules.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.acra.ErrorReporter;
import com.facebook.errorreporting.common.exception.NonCrashException;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwilightExceptionsManagerModuleTest {
  private static class RecordingDevSupport implements DevSupportManager {
    final boolean enabled;
    final List<Exception> handled = new ArrayList<>();

    RecordingDevSupport(boolean enabled) {
      this.enabled = enabled;
    }

    @Override
    public boolean getDevSupportEnabled() {
      return enabled;
    }

    @Override
    public void handleException(Exception e) {
      handled.add(e);
    }
  }

  private static WritableArray stack() {
    WritableMap frame = Arguments.createMap();
    frame.putString("methodName", "render");
    frame.putString("file", "index.bundle");
    frame.putInt("lineNumber", 3);
    frame.putInt("column", 7);
    WritableArray stack = Arguments.createArray();
    stack.pushMap(frame);
    return stack;
  }

  @Test
  public void fatalJsErrorEndsTheAppWithItsStackWhenDevSupportIsOff() {
    RecordingDevSupport devSupport = new RecordingDevSupport(false);
    TwilightExceptionsManagerModule module = new TwilightExceptionsManagerModule(devSupport, null);

    module.reportSoftException("soft", stack(), 1);
    try {
      module.reportFatalException("boom", stack(), 2);
      fail("a fatal JS error must end the app");
    } catch (TwilightExceptionsManagerModule.JavascriptException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("boom\n"));
      assertTrue(e.getMessage(), e.getMessage().contains("render@index.bundle:3:7"));
    }
    assertTrue(devSupport.handled.isEmpty());
  }

  @Test
  public void fatalJsErrorGoesToDevSupportWhenItIsOn() {
    RecordingDevSupport devSupport = new RecordingDevSupport(true);
    TwilightExceptionsManagerModule module = new TwilightExceptionsManagerModule(devSupport, null);

    WritableMap data = Arguments.createMap();
    data.putString("message", "boom");
    data.putArray("stack", stack());
    data.putInt("id", 4);
    data.putBoolean("isFatal", true);
    module.reportException(data);

    assertEquals(1, devSupport.handled.size());
    assertTrue(devSupport.handled.get(0).getMessage().contains("render@index.bundle:3:7"));
  }

  @Test
  public void softJsErrorIsReportedAsANonCrashAndTheAppGoesOn() {
    final List<Throwable> reported = new ArrayList<>();
    ErrorReporter reporter = new ErrorReporter() {
      @Override
      public boolean handleException(Throwable throwable, Map<String, String> extraData) {
        reported.add(throwable);
        return true;
      }
    };
    TwilightExceptionsManagerModule module =
        new TwilightExceptionsManagerModule(new RecordingDevSupport(false), reporter);

    module.reportSoftException("soft", stack(), 1);

    assertEquals(1, reported.size());
    assertTrue(reported.get(0) instanceof NonCrashException);
    assertEquals("soft error", ((NonCrashException) reported.get(0)).getLabel());
  }
}
