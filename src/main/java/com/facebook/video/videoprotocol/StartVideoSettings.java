/*
 * Serializable holder of a single public long, initialBandwidthEstimate, which stays 0 until a
 * caller assigns it.
 */
package com.facebook.video.videoprotocol;

import com.facebook.proguard.annotations.DoNotStrip;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@Immutable
@DoNotStrip
public class StartVideoSettings implements Serializable {
  private static final long serialVersionUID = 887990826134063184L;

  public long initialBandwidthEstimate;
}
