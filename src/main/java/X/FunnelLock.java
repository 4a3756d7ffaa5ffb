package X;

/** The monitor funnel updates are made under. */
public final class FunnelLock {}
