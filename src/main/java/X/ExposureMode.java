package X;

public enum ExposureMode {
  LOGGED,
  UNLOGGED
}
