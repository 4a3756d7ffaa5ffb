package com.facebook.onecamera.services.dummy;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

import javax.annotation.Nullable;

/** A host with no context, components or configuration, for components built outside a session. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DummyComponentHost implements ComponentHost {
  @Override
  public Context getContext() {
    throw new IllegalStateException("A dummy host has no context");
  }

  @Override
  public <T extends Component> T getComponent(ComponentKey<T> key) {
    throw new IllegalArgumentException("No component registered for " + key);
  }

  @Override
  public boolean hasComponent(ComponentKey<?> key) {
    return false;
  }

  @Override
  public <T extends CoreComponent> T getCoreComponent(CoreComponentKey<T> key) {
    throw new IllegalArgumentException("No core component registered for " + key);
  }

  @Override
  public boolean hasCoreComponent(CoreComponentKey<?> key) {
    return false;
  }

  @Override
  @Nullable
  public <T> T getConfiguration(StartupConfiguration.StartupConfigurationKey<T> key) {
    return null;
  }
}
