package com.facebook.analytics2.logger;

import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.pigeon.common.protocol.FamilyDeviceIdProvider;

import javax.annotation.Nullable;

/** What every batch carries about the app, the device and the user's consent. */
public class CommonBatchFixedMetadataParams {
  @Nullable final ParamsCollectionPool paramsCollectionPool;
  @Nullable final AppInfoProvider appInfoProvider;
  @Nullable final DeviceIdProvider deviceIdProvider;
  @Nullable final FalcoUserConsentProvider userConsentProvider;
  @Nullable final FamilyDeviceIdProvider familyDeviceIdProvider;

  public CommonBatchFixedMetadataParams(
      @Nullable ParamsCollectionPool paramsCollectionPool,
      @Nullable AppInfoProvider appInfoProvider,
      @Nullable DeviceIdProvider deviceIdProvider,
      @Nullable FalcoUserConsentProvider userConsentProvider,
      @Nullable FamilyDeviceIdProvider familyDeviceIdProvider) {
    this.paramsCollectionPool = paramsCollectionPool;
    this.appInfoProvider = appInfoProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userConsentProvider = userConsentProvider;
    this.familyDeviceIdProvider = familyDeviceIdProvider;
  }
}
