package com.lorletix.twilight.modules.calling.foregroundservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import X.ServiceBinder;

import com.lorletix.twilight.brirenex.activity.XOCLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

/** The ongoing-call service as a call starts and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForegroundServiceTest {
  @Test
  public void callKeepsAnOngoingNotificationThatOpensTheAppUntilTheServiceEnds() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    app.getPackageManager().getServiceInfo(new ComponentName(app, ForegroundService.class), 0);
    Intent intent = new Intent(app, ForegroundService.class);
    ServiceController<ForegroundService> controller =
        Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);
    ForegroundService service = controller.get();
    ShadowService shadow = shadowOf(service);

    Notification ongoing = shadow.getLastForegroundNotification();
    assertEquals(1, shadow.getLastForegroundNotificationId());
    assertEquals("ForegroundServiceChannel", ongoing.getChannelId());
    assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    Intent opens = shadowOf(ongoing.contentIntent).getSavedIntent();
    assertEquals(XOCLoginActivity.class.getName(), opens.getComponent().getClassName());
    assertEquals(Intent.ACTION_MAIN, opens.getAction());

    ServiceBinder binder = (ServiceBinder) service.onBind(intent);
    assertSame(service, binder.service);
    service.showNotification("Call with Ann");
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals("Call with Ann",
        shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

    controller.destroy();
    assertTrue(shadow.isForegroundStopped());
    assertTrue(shadow.getNotificationShouldRemoved());
  }
}
