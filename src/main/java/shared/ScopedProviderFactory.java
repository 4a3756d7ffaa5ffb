package shared;

import java.util.EnumMap;
import java.util.Map;

/** Providers of the one process-wide instance of a service. */
public final class ScopedProviderFactory {
  private static final Map<ServiceKeys, Object> instances = new EnumMap<>(ServiceKeys.class);

  private ScopedProviderFactory() {}

  @SuppressWarnings("unchecked")
  public static <T> LazyProvider<T> create(final ServiceKeys key) {
    return () -> {
      synchronized (instances) {
        Object instance = instances.get(key);
        if (instance == null) {
          instance = key.create();
          instances.put(key, instance);
        }
        return (T) instance;
      }
    };
  }
}
