package com.facebook.common.errorreporting;

import static org.junit.Assert.assertTrue;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbErrorReporterTest {
  @Test
  public void softErrorIsWrittenToTheReportFile() throws Exception {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    FbErrorReporter reporter = ApplicationScope.getInstance(UL.id.fbErrorReporter);
    reporter.softReport("test_category", "something unexpected", new IllegalStateException("boom"));
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), FbErrorReporterImpl.SOFT_ERRORS_FILE);
    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertTrue(text.contains("[test_category] something unexpected"));
    assertTrue(text.contains("IllegalStateException: boom"));
  }
}
