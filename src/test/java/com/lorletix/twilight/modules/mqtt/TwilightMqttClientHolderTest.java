package com.lorletix.twilight.modules.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mqtt.service.ConnectionConfig;
import com.facebook.ultralight.UL;
import com.lorletix.messengervr.fbshared.xplatmsysbootstrap.OculusXplatMqttClient;
import com.lorletix.messengervr.fbshared.xplatmsysbootstrap.VrMqttConfig;
import com.meta.common.appcontext.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared MQTT client as the rsys connection factory configures it, up to the native client. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightMqttClientHolderTest {
  @Test
  public void configureSetsUpTheSharedClientAndStartsTheNativeClientOnceForOneUser() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    AppContext.set(app);
    TwilightMqttClientHolder holder = ApplicationScope.getInstance(UL.id.DI);

    assertThrows(UnsatisfiedLinkError.class, () -> holder.configure(app, "1", "secret", "dev"));
    ConnectionConfig config = holder.getClient().connectionConfig;
    assertEquals("1", config.userId);
    assertEquals("secret", config.password);
    assertEquals("dev", config.deviceId);
    assertEquals(VrMqttConfig.allowedTopics, config.subscribeTopics);

    holder.configure(app, "1", "other secret", "dev");
    assertThrows(IllegalStateException.class, () -> holder.configure(app, "2", "secret", "dev"));
    assertThrows(IllegalStateException.class, () -> holder.configure(app, "1", "secret", "dev2"));
  }

  @Test
  public void clientWithoutConfigurationDoesNotStart() {
    assertFalse(new OculusXplatMqttClient().start());
  }
}
