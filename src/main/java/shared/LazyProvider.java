package shared;

/** Gives an instance, built on the first get(). */
public interface LazyProvider<T> {
  T get();
}
