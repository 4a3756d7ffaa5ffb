package X;

public interface Scopable {
  Injector getInjector();
}
