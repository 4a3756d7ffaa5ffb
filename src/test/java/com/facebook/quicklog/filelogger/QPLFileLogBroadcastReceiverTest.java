package com.facebook.quicklog.filelogger;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.inject.FbInjector;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.qpl.QplLibraryModule;
import com.lorletix.twilight.qpl.TwilightQPLManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class QPLFileLogBroadcastReceiverTest {
  private static final int MARKER = 3997702;
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUpGlobalPerfLogger() {
    // As the login screen does, on a fresh global logger.
    QuickPerformanceLoggerProvider.qplInstance = null;
    ((TwilightQPLManager) FbInjector.lookup(QplLibraryModule.UL_id.id, app)).initialize(app);
  }

  private File startFileLoggingAndEndAMarker() {
    app.sendBroadcast(new Intent(QPLFileLogBroadcastReceiver.ACTION_START).setPackage(app.getPackageName()));
    shadowOf(Looper.getMainLooper()).idle();
    QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
    qpl.markerStart(MARKER, 5);
    qpl.markerAnnotate(MARKER, 5, "screen", "home");
    qpl.markerEnd(MARKER, 5, (short) 2);
    return new File(app.getFilesDir(), "qpl_events.jsonl");
  }

  /** No GK table holds the file-logging gate, so the receiver ignores START and no file is written. */
  @Test
  public void startWithTheGateOffLogsNothing() {
    assertFalse(startFileLoggingAndEndAMarker().exists());
  }
}
