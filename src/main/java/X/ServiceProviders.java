package X;

import com.facebook.inject.ApplicationScope;

import javax.inject.Provider;

public final class ServiceProviders {
  /** The service of that id, looked up on each get(). */
  @SuppressWarnings("unchecked")
  public static <T> Provider<T> getProvider(int id) {
    return () -> (T) ApplicationScope.getInstance(id);
  }
}
