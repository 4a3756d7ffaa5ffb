package com.facebook.zero.sdk.statusupdate.state;

import java.util.Objects;

public class NotificationConfig {
  public final String key;
  public final String text;
  public final String subtext;
  public final String type;
  public final long cooldownInSec;
  public final String logoUrl;

  public NotificationConfig(String key, String text, String subtext, String type, long cooldownInSec, String logoUrl) {
    this.key = key;
    this.text = text;
    this.subtext = subtext;
    this.type = type;
    this.cooldownInSec = cooldownInSec;
    this.logoUrl = logoUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NotificationConfig)) {
      return false;
    }
    NotificationConfig other = (NotificationConfig) o;
    return cooldownInSec == other.cooldownInSec && Objects.equals(key, other.key) && Objects.equals(text, other.text)
        && Objects.equals(subtext, other.subtext) && Objects.equals(type, other.type) && Objects.equals(logoUrl, other.logoUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, text, subtext, type, cooldownInSec, logoUrl);
  }
}
