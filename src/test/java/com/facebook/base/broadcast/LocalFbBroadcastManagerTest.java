package com.facebook.base.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.ContextScope;
import com.facebook.inject.FbInjector;
import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LocalFbBroadcastManagerTest {
  private static ActionReceiver recorder(List<String> received, String name) {
    return new ActionReceiver() {
      @Override
      public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
        received.add(name);
      }
    };
  }

  @Test
  public void builtReceiverGetsItsActionsUntilUnregistered() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    FbBroadcastManager manager = ContextScope.getInstance(UL.id.localFbBroadcastManager, app);
    List<String> received = new ArrayList<>();

    FbBroadcastManager.SelfRegistrableReceiver receiver =
        manager
            .newReceiverBuilder()
            .setHandler(new Handler(Looper.getMainLooper()))
            .addAction("com.example.PING", recorder(received, "ping"))
            .addAction("com.example.PONG", recorder(received, "pong"))
            .build();

    manager.sendBroadcast(new Intent("com.example.PING"));
    manager.sendBroadcast(new Intent("com.example.OTHER"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(java.util.Arrays.asList("ping"), received);

    manager.removeAction("com.example.PING");
    manager.sendBroadcast(new Intent("com.example.PING"));
    manager.sendBroadcast(new Intent("com.example.PONG"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(java.util.Arrays.asList("ping", "pong"), received);

    receiver.unregister();
    manager.sendBroadcast(new Intent("com.example.PONG"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, received.size());
  }
}
