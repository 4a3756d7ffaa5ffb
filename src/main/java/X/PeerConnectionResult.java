package X;

/** Result of setting up the native peer connection, numbered as native returns it. */
public enum PeerConnectionResult {
  SUCCESS,
  FAILURE
}
