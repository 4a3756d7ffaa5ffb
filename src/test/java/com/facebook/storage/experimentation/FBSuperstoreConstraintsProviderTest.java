package com.facebook.storage.experimentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.config.stale.StaleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 151248367 is graph_service_cache: 10 MB with eviction, stale after a week, by default. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FBSuperstoreConstraintsProviderTest {
  private static final int GRAPH_SERVICE_CACHE = 151248367;

  @Test
  public void withoutAnEntryTheRegistryDefaultsApply() {
    FBSuperstoreConstraintsProvider provider = new FBSuperstoreConstraintsProvider(() -> "{}");
    SizeConfig size = provider.getSizeConfig(GRAPH_SERVICE_CACHE);
    assertEquals(10L * 1024 * 1024, size.maxSizeBytes);
    assertTrue(size.evictionEnabled);
    StaleConfig stale = provider.getStaleConfig(GRAPH_SERVICE_CACHE);
    assertEquals(7L * 24 * 60 * 60, stale.staleAgeSeconds);
    assertTrue(stale.removeStaleEntries);
  }

  @Test
  public void aSoftLimitAloneSetsTheLowerLimitsToo() {
    FBSuperstoreConstraintsProvider provider =
        new FBSuperstoreConstraintsProvider(() -> "{\"graph_service_cache\":{\"mSB\":100,\"sAS\":60}}");
    SizeConfig size = provider.getSizeConfig(GRAPH_SERVICE_CACHE);
    assertEquals(100L, size.maxSizeBytes);
    assertEquals(100L, size.lowSpaceMaxBytes);
    assertEquals(100L, size.veryLowSpaceMaxBytes);
    assertEquals(-1L, size.targetSizeBytes);
    assertFalse(size.intentToSize);
    assertEquals(60L, provider.getStaleConfig(GRAPH_SERVICE_CACHE).staleAgeSeconds);
  }

  @Test
  public void aZeroLimitTurnsTheConfigOff() {
    FBSuperstoreConstraintsProvider provider =
        new FBSuperstoreConstraintsProvider(() -> "{\"graph_service_cache\":{\"mSB\":0,\"sAS\":0}}");
    assertNull(provider.getSizeConfig(GRAPH_SERVICE_CACHE));
    assertNull(provider.getStaleConfig(GRAPH_SERVICE_CACHE));
  }
}
