/*
 * Holds the multiplexing experiment settings for request streams as an immutable value. Every
 * field is final and set once by the constructor, with no checks or defaults.
 */
package com.facebook.realtime.requeststream.builder;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStripAny;

/**
 * Keeps all members of this class from being removed or renamed when the build shrinks the code.
 */
@DoNotStripAny
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MultiplexingExperimentConfig {
    public final String candidateMethod1;
    public final String candidateMethod2;
    public final String candidateMethod3;
    public final boolean enableAmendmentOnly;
    public final boolean enableAmendmentWithDelayedBatch;
    public final boolean enableMultiplexing;
    public final boolean streamAlwaysActiveForMuxTraffic;
    public final boolean streamAlwaysActiveForNonMuxTraffic;
    public final String expGroupAmendmentOnlyMultiplexingId;
    public final String expGroupAmendmentWithDelayedBatchMultiplexingId;
    public final String expGroupName;
    /**
     * Stored as given, so zero or negative values are not rejected.
     */
    public final long amendmentWithDelayedBatchDelayMs;

    /**
     * The parameters come in a different order from the field declarations. Many neighbouring
     * arguments share a type, so swapped String or boolean arguments still compile without error,
     * and callers must follow this parameter list exactly.
     */
    public MultiplexingExperimentConfig(boolean enableMultiplexing, String candidateMethod1, String candidateMethod2, String candidateMethod3, String expGroupAmendmentOnlyMultiplexingId, String expGroupAmendmentWithDelayedBatchMultiplexingId, String expGroupName, boolean enableAmendmentOnly, boolean enableAmendmentWithDelayedBatch, boolean streamAlwaysActiveForMuxTraffic, boolean streamAlwaysActiveForNonMuxTraffic, long amendmentWithDelayedBatchDelayMs) {
        // Each parameter is copied straight to the field of the same name. Nothing here checks the
        // Strings for null or empty values.
        this.enableMultiplexing = enableMultiplexing;
        this.candidateMethod1 = candidateMethod1;
        this.candidateMethod2 = candidateMethod2;
        this.candidateMethod3 = candidateMethod3;
        this.expGroupAmendmentOnlyMultiplexingId = expGroupAmendmentOnlyMultiplexingId;
        this.expGroupAmendmentWithDelayedBatchMultiplexingId = expGroupAmendmentWithDelayedBatchMultiplexingId;
        this.expGroupName = expGroupName;
        this.enableAmendmentOnly = enableAmendmentOnly;
        this.enableAmendmentWithDelayedBatch = enableAmendmentWithDelayedBatch;
        this.streamAlwaysActiveForMuxTraffic = streamAlwaysActiveForMuxTraffic;
        this.streamAlwaysActiveForNonMuxTraffic = streamAlwaysActiveForNonMuxTraffic;
        this.amendmentWithDelayedBatchDelayMs = amendmentWithDelayedBatchDelayMs;
    }
}
