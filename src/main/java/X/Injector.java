package X;

import javax.annotation.Nullable;

public interface Injector extends Scopable {
  Scope enterScope();

  void restoreScope(@Nullable Scope scope);

  static <T> T get(javax.inject.Provider<T> provider) {
    return provider.get();
  }

  static java.util.concurrent.Executor getExecutor(javax.inject.Provider<?> provider) {
    return (java.util.concurrent.Executor) provider.get();
  }

  /** The service of that id, built on first get(). */
  static javax.inject.Provider<Object> lazyInstance(InjectionIds id) {
    return com.google.common.base.Suppliers.memoize(id::create)::get;
  }

  static com.facebook.mobileconfig.factory.module.SessionlessMetaConfig getValueReader(
      javax.inject.Provider<com.facebook.mobileconfig.factory.module.SessionlessMetaConfig> config) {
    return config.get();
  }
}
