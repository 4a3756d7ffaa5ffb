package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.react.ReactHostStandIn;
import com.facebook.testutil.ReadOnlyContentProvider;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The deferred deep link rules: which clipboard links pass and which provider rows count. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightDeferredDeepLinkModuleTest {
  private static final Uri LINKS = Uri.parse("content://test.deeplinks/deeplink");

  /** Answers one row with the columns the test sets. */
  public static class LinkProvider extends ReadOnlyContentProvider {
    static Object[] row;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"deeplink_url", "status", "timestamp"});
      cursor.addRow(row);
      return cursor;
    }
  }

  private ReactHostStandIn js;
  private TwilightApplication app;

  @Before
  public void setUp() {
    app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
    Robolectric.setupContentProvider(LinkProvider.class, "test.deeplinks");
  }

  private String clipboardLink(String text) {
    ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("link", text));
    return (String) js.invoke("TWDeferredDeepLinkModule", "getDeepLinkFromClipboard").promise.getValue();
  }

  @Test
  public void onlyClipboardLinksOfTheAppsTwoHostsAreReturned() {
    assertEquals("https://short.example/abc", clipboardLink("https://short.example/abc"));
    assertEquals("", clipboardLink("https://elsewhere.example/abc"));
    assertEquals("", clipboardLink("not a link"));
  }

  @Test
  public void anAvailableLinkFromTheLastHourIsReturned() {
    LinkProvider.row = new Object[] {"app://x", "available", SystemClock.elapsedRealtime() - 60_000L};

    assertEquals("app://x", TwilightDeferredDeepLinkModule.queryDeepLink(app.getContentResolver(), LINKS, "test"));
  }

  @Test
  public void aLinkOlderThanAnHourOrNotAvailableIsIgnored() {
    LinkProvider.row = new Object[] {"app://x", "available", SystemClock.elapsedRealtime() - 3_600_001L};
    assertNull(TwilightDeferredDeepLinkModule.queryDeepLink(app.getContentResolver(), LINKS, "test"));

    LinkProvider.row = new Object[] {"app://x", "consumed", SystemClock.elapsedRealtime()};
    assertNull(TwilightDeferredDeepLinkModule.queryDeepLink(app.getContentResolver(), LINKS, "test"));
  }
}
