package com.lorletix.twilight.modules.push;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

/**
 * Native side of the JS push notifications; the main screen emits notification clicks through
 * its React context.
 */
@ReactModule(name = "PushNotificationManager")
public class PushNotificationManager extends ReactContextBaseJavaModule {
  public PushNotificationManager(PushNotificationManagerProvider provider, ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "PushNotificationManager";
  }

  /** Hands a tapped notification's payload to JS as "notificationClicked". */
  public void handleNotification(String notification) {
    getReactApplicationContext().emitDeviceEvent("notificationClicked", notification);
  }
}
