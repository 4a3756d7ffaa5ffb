package com.facebook.debug.fblog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.INeedInitIterator;
import com.facebook.debug.log.BLog;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LoggingModuleInitializerTest {
  @After
  public void restoreLevel() {
    BLog.setMinimumLoggingLevel(Log.VERBOSE);
  }

  private static int runModuleInitIterator() {
    INeedInitIterator iterator =
        (INeedInitIterator) UL.factorymap.createInstance(UL.id.needsModuleInitIterator, FbInjector.getInjector());
    assertNotNull(iterator);
    int ran = 0;
    for (int i = 0; i < iterator.getCount(); i++) {
      INeedInit init = iterator.nextInit();
      if (init != null) {
        init.runInit();
        ran++;
      }
    }
    return ran;
  }

  private static boolean logged(String tag, String msg) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      if (item.msg.equals(msg)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void theStartsModuleIteratorDropsDebugLogsOfAReleaseBuild() {
    ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
    int flags = info.flags;
    try {
      info.flags = flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
      assertEquals(1, runModuleInitIterator());
      BLog.d("LoggingInitTest", "dropped");
      BLog.w("LoggingInitTest", "kept");
      assertTrue(!logged("LoggingInitTest", "dropped"));
      assertTrue(logged("LoggingInitTest", "kept"));

      info.flags = flags | ApplicationInfo.FLAG_DEBUGGABLE;
      assertEquals(1, runModuleInitIterator());
      BLog.d("LoggingInitTest", "debug kept");
      assertTrue(logged("LoggingInitTest", "debug kept"));
    } finally {
      info.flags = flags;
    }
  }
}
