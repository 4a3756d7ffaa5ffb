package X;

import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;

import javax.annotation.Nullable;

/** Gives the table that local MobileConfig overrides are written to. */
public class OverrideProvider {
  @Nullable public final MobileConfigOverridesTable overrides;

  public OverrideProvider(@Nullable MobileConfigOverridesTable overrides) {
    this.overrides = overrides;
  }
}
