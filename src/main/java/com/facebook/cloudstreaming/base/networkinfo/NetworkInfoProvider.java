/*
 * Supplies network details as a string map keyed by attribute name.
 */
package com.facebook.cloudstreaming.base.networkinfo;

import java.util.Map;

public interface NetworkInfoProvider {
      public Map<String, String> getNetworkInfo();
}
