package com.facebook.tigon;

import java.util.Map;

public class TigonReliableMediaSummary {
  public final Map<String, String> reliableMediaSummary;

  public TigonReliableMediaSummary(Map<String, String> reliableMediaSummary) {
    this.reliableMediaSummary = reliableMediaSummary;
  }
}
