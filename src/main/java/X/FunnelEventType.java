package X;

/** The kind of a funnel event. */
public enum FunnelEventType {
  DEFAULT
}
