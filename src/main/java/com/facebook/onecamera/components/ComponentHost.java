package com.facebook.onecamera.components;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

import javax.annotation.Nullable;

/** Holds the components of one camera session and the configuration they were started with. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ComponentHost {
  Context getContext();

  /** Throws IllegalArgumentException when no component is registered under the key. */
  <T extends Component> T getComponent(ComponentKey<T> key);

  boolean hasComponent(ComponentKey<?> key);

  /** Throws IllegalArgumentException when no core component is registered under the key. */
  <T extends CoreComponent> T getCoreComponent(CoreComponentKey<T> key);

  boolean hasCoreComponent(CoreComponentKey<?> key);

  @Nullable
  <T> T getConfiguration(StartupConfiguration.StartupConfigurationKey<T> key);
}
