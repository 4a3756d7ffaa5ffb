package X;

/** Marks an activity on which shaking the device does not start a bug report. */
public interface RageshakeExcluded {}
