package X;

/** A native module built when the React instance starts rather than on first use. */
public interface EagerInitModule {
  void onEagerInit();
}
