package com.facebook.startup.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DeferredInitServiceTest {
  static final AtomicInteger created = new AtomicInteger();

  public static class Delegate extends DeferredInitServiceDelegate {
    public Delegate(DeferredInitService service) {
      super(service);
      created.incrementAndGet();
    }
  }

  public static class Service extends DeferredInitService {
    @Override
    protected String getDelegateClassName() {
      return Delegate.class.getName();
    }

    @Override
    public IBinder onBind(Intent intent) {
      return null;
    }
  }

  public static class BadService extends Service {
    @Override
    protected String getDelegateClassName() {
      return "com.example.NoSuchDelegate";
    }
  }

  @Test
  public void aDeferredServiceWaitsUntilServiceInitOpensThenStartsItsDelegate() throws Exception {
    ServiceInitStatus.initCondition.close();
    AtomicBoolean opened = new AtomicBoolean();
    Thread appStart = new Thread(() -> {
      SystemClock.sleep(300);
      opened.set(true);
      ServiceInitStatus.initCondition.open();
    });
    appStart.start();

    Robolectric.buildService(Service.class).create();

    assertTrue(opened.get());
    assertEquals(1, created.get());
  }

  @Test(expected = IllegalArgumentException.class)
  public void aDelegateClassThatDoesNotExistIsABadArgument() {
    ServiceInitStatus.initCondition.open();
    Robolectric.buildService(BadService.class).create();
  }
}
