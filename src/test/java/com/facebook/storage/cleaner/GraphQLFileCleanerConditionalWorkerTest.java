package com.facebook.storage.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.conditionalworker.ConditionalWorker;
import com.facebook.conditionalworker.ConditionalWorkerExecutionInfo;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.conditionalworker.RequiredStates;
import com.facebook.conditionalworker.States;
import com.facebook.funnellogger.PayloadBundle;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.WorkerStates;
import com.facebook.ultralight.UL;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class GraphQLFileCleanerConditionalWorkerTest {
  private Application app;
  private FbInjector injector;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    injector = FbInjector.getOrCreate(app);
  }

  private static File write(File file, int bytes) throws Exception {
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[bytes]);
    }
    return file;
  }

  /** Needs a signed-in user; the states say whether there is one. */
  private static ConditionalWorkerExecutionInfo runnable(final boolean loggedIn) {
    RequiredStates needs = new RequiredStates.Builder().setLoginState(States.LoginState.LOGGED_IN).build();
    return WorkerStates.withLogin(needs, loggedIn);
  }

  @Test
  public void registeredWorkerDeletesTheCacheDatabaseSideFilesAndModels() throws Exception {
    File db = write(app.getDatabasePath("graphql_cache"), 10);
    File wal = write(new File(db.getParentFile(), "graphql_cache-wal"), 5);
    File other = write(new File(db.getParentFile(), "other_db"), 5);
    File model = write(new File(new File(app.getFilesDir(), "graphql_cache_models"), "m1"), 3);

    ConditionalWorkerInfo info = (ConditionalWorkerInfo)
        UL.factorymap.createInstance(UL.id.graphQLFileCleanerConditionalWorkerInfo, injector);
    assertEquals(86400000L, info.getIntervalMs());
    ConditionalWorker worker = info.getWorkerProvider().get();

    assertTrue(worker.execute(runnable(true)));
    assertFalse(db.exists());
    assertFalse(wal.exists());
    assertFalse(model.getParentFile().exists());
    assertTrue(other.exists());
  }

  @Test
  public void workerThatMayNotRunTouchesNothing() throws Exception {
    File db = write(app.getDatabasePath("graphql_cache"), 10);
    ConditionalWorker worker = (ConditionalWorker)
        UL.factorymap.createInstance(UL.id.graphQLFileCleanerConditionalWorker, injector);
    assertFalse(worker.execute(runnable(false)));
    assertTrue(db.exists());
  }

  @Test
  public void deletePayloadCountsTheBytesOfATree() throws Exception {
    File dir = new File(app.getFilesDir(), "tree");
    write(new File(dir, "a"), 4);
    write(new File(new File(dir, "sub"), "b"), 6);
    PayloadBundle payload = GraphQLFileCleaner.deleteWithPayload(dir);
    assertEquals(10L, payload.get("size"));
    assertEquals(true, payload.get("deleted"));
    assertFalse(dir.exists());
  }
}
