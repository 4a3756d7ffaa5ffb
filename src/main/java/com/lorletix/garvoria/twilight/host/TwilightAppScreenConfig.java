/*
 * Immutable screen configuration that holds an optional open-screen config and also serves as its
 * own app data config. A caller gets a Builder from builder(), assigns its public screenConfig
 * field and calls build(), which copies that reference into the final instance.
 */
package com.lorletix.garvoria.twilight.host;

import com.facebook.annotations.OkToExtend;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.fetch.AppDataConfig;
import com.dalnera.common.garvoria.navigation.AppScreenConfig;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig;

import javax.annotation.Nullable;

@OkToExtend
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class TwilightAppScreenConfig extends TwilightAppDataConfig implements AppScreenConfig {

  /**
   * Null unless the builder's field was set before build(); reassigning the builder's field
   * afterwards does not change instances that were already built.
   */
  @Nullable
  public final CdsOpenScreenConfig screenConfig;

  private TwilightAppScreenConfig(final Builder builder) {
    this.screenConfig = builder.screenConfig;
  }

  /**
   * Returns this, because the class extends TwilightAppDataConfig, so the data config and the
   * screen config are the same object.
   */
  @Override
  public final AppDataConfig getAppDataConfig() {
    return this;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    @Nullable
    public CdsOpenScreenConfig screenConfig;

    private Builder() {}

    public final TwilightAppScreenConfig build() {
      return new TwilightAppScreenConfig(this);
    }
  }
}
