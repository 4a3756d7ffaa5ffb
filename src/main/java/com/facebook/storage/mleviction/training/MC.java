package com.facebook.storage.mleviction.training;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class msi_mleviction {
    public static final long enabled = 3610520709020207630L;
    public static long getRequireReady() {
      return 2300216740261807131L;
    }

    public static long getRunOnIdle() {
      return 1055012183597368043L;
    }

    public static long getSampleRate() {
      return 2161131963796338094L;
    }

    public static long isEvictionEnabled() {
      return 1420547192230124683L;
    }

    public static long isTrainingEnabled() {
      return 527955870118870469L;
    }

    public static final long retention_days = 1540964225765949599L;
    public static final long sample_limit = 2049700204281093689L;
    public static final long should_delete = 180522403844008742L;
  }
}
