package com.facebook.conditionalworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.Collections;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ConditionalWorkerManagerTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
  }

  @Test
  public void boundManagerIsOneAppSingleton() {
    ConditionalWorkerManager manager = ApplicationScope.getInstance(UL.id.conditionalWorkerManager);
    assertNotNull(manager);
    assertSame(manager, ApplicationScope.getInstance(UL.id.conditionalWorkerManager));
  }

  @Test
  public void backgroundWorkerRunsOnlyInBackgroundAndOncePerInterval() {
    CountingInfo info = new CountingInfo(
        new RequiredStates.Builder().setAppState(States.AppState.BACKGROUND).build(), true);
    ConditionalWorkerManager manager =
        new ConditionalWorkerManager(app, Collections.<ConditionalWorkerInfo>singletonList(info));

    manager.onForegroundAppJob();
    assertEquals(0, info.runs);

    manager.onBackgroundAppJob();
    assertEquals(1, info.runs);

    manager.onBackgroundAppJob();
    assertEquals(1, info.runs);
  }

  @Test
  public void unfinishedWorkerStaysDue() {
    CountingInfo info = new CountingInfo(new RequiredStates.Builder().build(), false);
    ConditionalWorkerManager manager =
        new ConditionalWorkerManager(app, Collections.<ConditionalWorkerInfo>singletonList(info));

    assertEquals(0, manager.runDueWorkers());
    assertEquals(0, manager.runDueWorkers());
    assertEquals(2, info.runs);
  }

  @Test
  public void loginStateFollowsAuthCallbacks() {
    RequiredStates loggedIn =
        new RequiredStates.Builder().setLoginState(States.LoginState.LOGGED_IN).build();
    ConditionalWorkerManager manager =
        new ConditionalWorkerManager(app, Collections.<ConditionalWorkerInfo>emptyList());
    assertFalse(loggedIn.isSatisfiedBy(manager));
    manager.authComplete();
    assertTrue(loggedIn.isSatisfiedBy(manager));
    manager.afterLogout();
    assertFalse(loggedIn.isSatisfiedBy(manager));
  }

  private static final class CountingInfo implements ConditionalWorkerInfo {
    private final RequiredStates states;
    private final boolean finishes;
    int runs;

    CountingInfo(RequiredStates states, boolean finishes) {
      this.states = states;
      this.finishes = finishes;
    }

    @Override
    public String getName() {
      return "counting" + finishes;
    }

    @Override
    public boolean isEnabled() {
      return true;
    }

    @Override
    public Trigger getTrigger() {
      return Trigger.INTERVAL;
    }

    @Override
    public RequiredStates getRequiredStates() {
      return states;
    }

    @Override
    public Provider<? extends ConditionalWorker> getWorkerProvider() {
      return () -> executionInfo -> {
        runs++;
        return finishes && executionInfo.canRun();
      };
    }

    @Override
    public long getIntervalMs() {
      return 60_000L;
    }
  }
}
