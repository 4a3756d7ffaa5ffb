package shared;

/** Providers that build their own instance of a service on first use. */
public final class ProviderFactory {
  private ProviderFactory() {}

  @SuppressWarnings("unchecked")
  public static <T> LazyProvider<T> create(final ServiceKeys key) {
    return new LazyProvider<T>() {
      private T instance;

      @Override
      public synchronized T get() {
        if (instance == null) {
          instance = (T) key.create();
        }
        return instance;
      }
    };
  }
}
