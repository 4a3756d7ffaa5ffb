package com.facebook.cameracore.litecamera;

import android.content.Context;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

import javax.annotation.Nullable;

/**
 * Lifecycle entry points are final and only forward to the overridable on* hooks, so subclasses
 * customize behaviour through the hooks alone.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseComponent implements Component {

  /**
   * May be null. Every accessor below throws through Preconditions.checkNotNull when it is, so a
   * hostless component supports only the lifecycle calls.
   */
  @Nullable private ComponentHost host;

  private boolean initialized;

  public BaseComponent(@Nullable ComponentHost componentHost) {
    host = componentHost;
  }

  /** Propagates start, after the one-time initialize hook */
  @Override
  public final void start() {
    if (!initialized) {
      onInitialize();
      initialized = true;
    }
    onStart();
  }

  /** Propagates resume */
  @Override
  public final void resume() {
    onResume();
  }

  /** Propagates pause */
  @Override
  public final void pause() {
    onPause();
  }

  /** Propagates stop */
  @Override
  public final void stop() {
    onStop();
  }

  /** Propagates destroy */
  @Override
  public final void destroy() {
    onDestroy();
  }

  public final Context getContext() {
    return Preconditions.checkNotNull(host).getContext();
  }

  public final <T extends Component> T getComponent(ComponentKey<T> componentKey) {
    return Preconditions.checkNotNull(host).getComponent(componentKey);
  }

  public final boolean hasComponent(ComponentKey<?> componentKey) {
    return Preconditions.checkNotNull(host).hasComponent(componentKey);
  }

  /** Returns a CoreComponent by id. */
  public final <T extends CoreComponent> T getCoreComponent(CoreComponentKey<T> key) {
    return Preconditions.checkNotNull(host).getCoreComponent(key);
  }

  /** Returns true iff component is available. */
  public final boolean hasCoreComponent(CoreComponentKey<?> key) {
    return Preconditions.checkNotNull(host).hasCoreComponent(key);
  }

  /**
   * A key that maps to null counts as missing and throws IllegalArgumentException naming the key.
   */
  protected final <T> T getConfiguration(StartupConfiguration.StartupConfigurationKey<T> key) {
    T value = Preconditions.checkNotNull(host).getConfiguration(key);
    if (value == null) {
      throw new IllegalArgumentException("Configuration is not available: " + key);
    }
    return value;
  }

  /**
   * The default is also returned when the key is present but maps to null.
   */
  protected final <T> T getConfigurationOrDefault(
      StartupConfiguration.StartupConfigurationKey<T> key, T defaultValue) {
    T value = Preconditions.checkNotNull(host).getConfiguration(key);
    if (value != null) {
      return value;
    }
    return defaultValue;
  }

  /**
   * Unlike getConfiguration, this returns null for a missing value instead of throwing.
   */
  @Nullable
  public final <T> T findConfiguration(StartupConfiguration.StartupConfigurationKey<T> key) {
    return Preconditions.checkNotNull(host).getConfiguration(key);
  }

  /** Life-cycle method, can be implemented by subclass. Runs once, before onStart. */
  public void onInitialize() {
    // by default, do nothing
  }

  /** Life-cycle method, can be implemented by subclass. */
  public void onStart() {
    // by default, do nothing
  }

  /** Life-cycle method, can be implemented by subclass. */
  public void onResume() {
    // by default, do nothing
  }

  /** Life-cycle method, can be implemented by subclass. */
  public void onPause() {
    // by default, do nothing
  }

  /** Life-cycle method, can be implemented by subclass. */
  public void onStop() {
    // by default, do nothing
  }

  /** Life-cycle method, can be implemented by subclass. */
  public void onDestroy() {
    // by default, do nothing
  }
}
