package shared;

/** Told when picture-in-picture is armed or disarmed for the screen. */
public interface PipStateListener {
  void onPipStateChanged(boolean enabled);
}
