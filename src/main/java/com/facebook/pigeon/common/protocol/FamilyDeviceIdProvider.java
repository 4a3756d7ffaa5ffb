package com.facebook.pigeon.common.protocol;

import javax.annotation.Nullable;

/** The device id shared by the family of apps, if any. */
public interface FamilyDeviceIdProvider {
  @Nullable
  String getFamilyDeviceId();
}
