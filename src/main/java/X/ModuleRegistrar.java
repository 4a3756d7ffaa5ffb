package X;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** Registers a native module for the host lifecycle of its React context. */
public final class ModuleRegistrar {
  private final ReactContextBaseJavaModule module;

  private ModuleRegistrar(ReactContextBaseJavaModule module) {
    this.module = module;
  }

  public static ModuleRegistrar getInstance(ReactContextBaseJavaModule module) {
    return new ModuleRegistrar(module);
  }

  public void register(LifecycleEventListener listener) {
    ReactApplicationContext context = module.getReactApplicationContextIfActiveOrWarn();
    if (context != null) {
      context.addLifecycleEventListener(listener);
    }
  }
}
