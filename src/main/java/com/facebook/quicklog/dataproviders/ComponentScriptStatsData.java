package com.facebook.quicklog.dataproviders;

import com.facebook.java2js.stats.Java2JsStats;

/**
 * Snapshot of the Java/JS bridge counters, used as start and end data for the component script
 * stats provider.
 */
public class ComponentScriptStatsData {
  public long javaToJsCalls;
  public long jsToJavaCalls;
  public long jsScopeEnters;

  public ComponentScriptStatsData() {
    this.javaToJsCalls = Java2JsStats.javaToJsCalls;
    this.jsToJavaCalls = Java2JsStats.jsToJavaCalls;
    // Integer division truncates, so 7 scope events are stored as 3.
    this.jsScopeEnters = Java2JsStats.scopeEvents / 2;
  }
}
