package com.lorletix.http.useragent;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserAgentModuleTest {
  private String savedAgent;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    savedAgent = System.getProperty("http.agent");
  }

  @After
  public void tearDown() {
    if (savedAgent == null) {
      System.clearProperty("http.agent");
    } else {
      System.setProperty("http.agent", savedAgent);
    }
    Locale.setDefault(Locale.US);
  }

  @Test
  public void theBoundUserAgentCarriesTheAppAndVersionAfterTheSystemAgent() {
    System.setProperty("http.agent", "Dalvik/2.1.0 (Linux)");
    String packageName = RuntimeEnvironment.getApplication().getPackageName();
    PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(packageName);
    info.versionName = "1.2/3";
    info.versionCode = 45;

    String userAgent = ApplicationScope.getInstance(UL.id.userAgent);

    assertTrue(userAgent, userAgent.startsWith("Dalvik/2.1.0 (Linux) [FBAN/Twilight;FBAV/1.2-3;FBBV/45;"));
    assertTrue(userAgent, userAgent.contains(";FBPN/" + packageName + ";"));
    assertTrue(userAgent, userAgent.contains(";FBLC/"));
    assertTrue(userAgent, userAgent.endsWith(";FBVM/" + System.getProperty("java.vm.name") + ";]"));
  }

  @Test
  public void noSystemAgentFailsTheBuild() {
    System.clearProperty("http.agent");
    try {
      UserAgentModule.buildUserAgent();
      fail("built a user agent without the system agent");
    } catch (NullPointerException expected) {
    }
  }
}
