/*
 * Wraps a string-to-string map, served for transientAnalysisLayer; the reference is stored as
 * given, not copied.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TransientAnalysisInfo {
  public final Map<String, String> analysisData;

  public TransientAnalysisInfo(Map<String, String> analysisData) {
    this.analysisData = analysisData;
  }
}
