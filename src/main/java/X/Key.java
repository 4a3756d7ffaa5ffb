package X;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/** A binding id, resolved on get(). */
public class Key {
  public final int id;
  @Nullable public final InjectorLike injector;

  public Key(int id) {
    this(id, null);
  }

  public Key(int id, @Nullable InjectorLike injector) {
    this.id = id;
    this.injector = injector;
  }

  public static Key of(int id) {
    return new Key(id);
  }

  public <T> T get() {
    return FbInjector.lookup(id, injector, null);
  }
}
