package com.facebook.errorreporting.lacrima.sender.serversetup;

import static org.junit.Assert.assertSame;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DefaultServerTest {
  @After
  public void tearDown() {
    DefaultServer.host = "reports.example";
  }

  @Test
  public void otherHostKeepsThePlatformCertificateAndHostChecks() throws Exception {
    DefaultServer.host = "reports.other.example";
    HttpsURLConnection connection = (HttpsURLConnection)
        DefaultServer.config.getConnectionProvider().getConnection(new URL(DefaultServer.buildUrl("crash_reports").toString()));
    assertSame(HttpsURLConnection.getDefaultSSLSocketFactory(), connection.getSSLSocketFactory());
    assertSame(HttpsURLConnection.getDefaultHostnameVerifier(), connection.getHostnameVerifier());
  }
}
