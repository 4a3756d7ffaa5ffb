package com.facebook.tigon.iface;

import java.util.Map;

public class TigonLigerRequestInfo {
  public final UniqueConnectionSettings uniqueConnectionSettings;
  public final Map<String, String> properties;

  public TigonLigerRequestInfo(UniqueConnectionSettings uniqueConnectionSettings, Map<String, String> properties) {
    this.uniqueConnectionSettings = uniqueConnectionSettings;
    this.properties = properties;
  }
}
