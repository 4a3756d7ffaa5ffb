/*
 * Serializable record of start options, holding an initial bandwidth estimate, a prefetch flag, a
 * segment count and a GET flag. Callers set these public, non-final fields directly after default
 * construction.
 */
package com.facebook.video.videoprotocol.config;

import com.facebook.annotations.DoNotRename;
import com.facebook.proguard.annotations.DoNotStrip;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@DoNotStrip
@DoNotRename
@Immutable
public class StartVideoSettings implements Serializable {
    private static final long serialVersionUID = 289840218830985423L;
    public long initialBandwidthEstimate;
    public boolean isPrefetch;
    public long segmentsToPrefetch;
    public boolean useGetForPrefetch;
}
