package X;

import javax.annotation.Nullable;

public interface Injector extends Scopable {
  Scope enterScope();

  void restoreScope(@Nullable Scope scope);
}
