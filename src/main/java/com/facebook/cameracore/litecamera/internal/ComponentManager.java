package com.facebook.cameracore.litecamera.internal;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;
import com.facebook.onecamera.services.capture.CaptureService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Hosts the components of one camera session. The first resume starts every component in the
 * order added, then each resume and pause goes to all of them (pause in reverse). destroy stops
 * and destroys them in reverse order and ends the session.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ComponentManager implements ComponentHost, CaptureService {

  private final Context context;
  private final StartupConfiguration configuration;
  private final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();
  private final Map<CoreComponentKey<?>, CoreComponent> coreComponents = new HashMap<>();
  private boolean started;
  private boolean resumed;
  private boolean destroyed;

  public ComponentManager(Context context, StartupConfiguration configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  public final synchronized void addCoreComponent(CoreComponent coreComponent) {
    coreComponents.put(coreComponent.getComponentKey(), coreComponent);
  }

  public final synchronized <T extends Component> void addComponent(ComponentKey<T> key, T component) {
    if (destroyed) {
      throw new IllegalStateException("Cannot add a component to a destroyed session");
    }
    components.put(key, component);
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final synchronized <T extends Component> T getComponent(ComponentKey<T> key) {
    Component component = components.get(key);
    if (component == null) {
      throw new IllegalArgumentException("No component registered for " + key);
    }
    return (T) component;
  }

  @Override
  public final synchronized boolean hasComponent(ComponentKey<?> key) {
    return components.containsKey(key);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final synchronized <T extends CoreComponent> T getCoreComponent(CoreComponentKey<T> key) {
    CoreComponent coreComponent = coreComponents.get(key);
    if (coreComponent == null) {
      throw new IllegalArgumentException("No core component registered for " + key);
    }
    return (T) coreComponent;
  }

  @Override
  public final synchronized boolean hasCoreComponent(CoreComponentKey<?> key) {
    return coreComponents.containsKey(key);
  }

  @Override
  @Nullable
  public final <T> T getConfiguration(StartupConfiguration.StartupConfigurationKey<T> key) {
    return configuration.get(key);
  }

  @Override
  public final <T extends Component> T findComponent(ComponentKey<T> key) {
    return getComponent(key);
  }

  @Override
  public final <T extends CoreComponent> T findCoreComponent(CoreComponentKey<T> key) {
    return getCoreComponent(key);
  }

  @Override
  public final void resume() {
    List<Component> all;
    boolean first;
    synchronized (this) {
      if (destroyed) {
        throw new IllegalStateException("Cannot resume a destroyed session");
      }
      if (resumed) {
        return;
      }
      first = !started;
      started = true;
      resumed = true;
      all = new ArrayList<>(components.values());
    }
    if (first) {
      for (Component component : all) {
        component.start();
      }
    }
    for (Component component : all) {
      component.resume();
    }
  }

  @Override
  public final void pause() {
    List<Component> all;
    synchronized (this) {
      if (!resumed) {
        return;
      }
      resumed = false;
      all = new ArrayList<>(components.values());
    }
    for (int i = all.size() - 1; i >= 0; i--) {
      all.get(i).pause();
    }
  }

  @Override
  public final void destroy() {
    pause();
    List<Component> all;
    boolean wasStarted;
    synchronized (this) {
      if (destroyed) {
        return;
      }
      destroyed = true;
      wasStarted = started;
      all = new ArrayList<>(components.values());
      components.clear();
      coreComponents.clear();
    }
    for (int i = all.size() - 1; i >= 0; i--) {
      if (wasStarted) {
        all.get(i).stop();
      }
      all.get(i).destroy();
    }
  }

  @Override
  public final synchronized void checkInitialized(String message) {
    if (!started || destroyed) {
      throw new IllegalStateException(message);
    }
  }
}
