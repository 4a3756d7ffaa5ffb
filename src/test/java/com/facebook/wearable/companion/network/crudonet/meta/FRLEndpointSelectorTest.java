package com.facebook.wearable.companion.network.crudonet.meta;

import static org.junit.Assert.assertEquals;

import com.facebook.stella.prefs.StellaPrefsStore;
import com.meta.common.appcontext.AppContext;
import com.facebook.wearable.companion.prefs.FWAPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FRLEndpointSelectorTest {

  @Before
  public void setUp() {
    AppContext.set(RuntimeEnvironment.getApplication());
  }

  private static void setDomain(String domain) {
    FWAPrefs.get(StellaPrefsStore.STELLA_SETTINGS)
        .edit()
        .putString("endpoint_domain", domain)
        .commit();
  }

  @Test
  public void hostNameTakesTheTrimmedDomainFromTheSettingsStore() {
    FRLEndpointSelector selector = new FRLEndpointSelector();
    setDomain("  staging  ");
    assertEquals("https", selector.getScheme());
    assertEquals("b.staging.graph.meta.com", selector.buildHostName("b"));
  }

  @Test
  public void hostNameLeavesTheDomainOutWhenNoneIsSet() {
    FRLEndpointSelector selector = new FRLEndpointSelector();
    setDomain("");
    assertEquals("b.graph.meta.com", selector.buildHostName("b"));
    setDomain(null);
    assertEquals("b.graph.meta.com", selector.buildHostName("b"));
  }
}
