package com.facebook.gk.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.common.util.TriState;
import com.facebook.gk.GkModule;
import com.facebook.gk.GkStoreConfig;
import com.facebook.gk.store.internal.GatekeeperListenersImpl;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class GatekeeperStoreTest {
  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
  }

  @Test
  public void boundStoreAnswersDefaultsUntilAValueIsSet() {
    GatekeeperStore store = GkModule.getGatekeeperStore(FbInjector.getInjector());
    assertSame(store, ApplicationScope.getInstance(UL.id.gatekeeperStore));
    assertEquals(TriState.UNSET, store.get(3));
    assertTrue(store.get(3, true));

    GatekeeperStoreManager manager = ApplicationScope.getInstance(UL.id.GATEKEEPER_STORE_MANAGER_PRIMARY);
    manager.setGatekeeper(3, false);
    assertEquals(TriState.NO, store.getState(3));
    assertFalse(store.getBoolean(3, true));
  }

  @Test
  public void listenersHearChangedGatekeepers() {
    GatekeeperStoreManager manager = new GatekeeperStoreManager(new GkStoreConfig());
    GatekeeperListenersImpl listeners = new GatekeeperListenersImpl(Runnable::run);
    manager.registerListeners(listeners);
    List<Integer> heard = new ArrayList<>();
    listeners.registerListener(
        7,
        new OnGatekeeperChangeListener() {
          @Override
          public void onGatekeepersChanged(GatekeeperStore gatekeeperStore, int gatekeeper) {
            heard.add(gatekeeper);
          }
        });
    assertTrue(manager.setGatekeeper(new GkStoreConfig().getGatekeeperNames().get(7), true));
    manager.setGatekeeper(8, true);
    assertEquals(List.of(7), heard);
    assertEquals(TriState.YES, manager.getGatekeeperStore().get(7));
  }
}
