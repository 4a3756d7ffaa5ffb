package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;
import com.facebook.common.time.Clock;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.executor.pando.FBPandoGraphQLObserverHolder;
import com.facebook.graphql.executor.pando.migration.PandoMigrationHelperImpl;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.GraphQLServiceProvider;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class GraphServiceObserverHolderTest {
  private static final class SubscribingService implements GraphQLService {
    GraphQLQuery query;
    DataCallbacks callbacks;

    @Override
    public Token handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Token fetchAndSubscribe(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      this.query = query;
      this.callbacks = callbacks;
      return () -> {};
    }
  }

  private static final class Holder extends BaseGraphServiceObserverHolder {
    @Nullable SubscribingService service;
    GraphQLDefaultParameters defaults;

    @Override
    GraphQLServiceProvider getServiceProvider() {
      return new GraphQLServiceProvider() {
        @Override
        public <T extends IGraphQLRequest> boolean hasService(T request) {
          return service != null;
        }

        @Override
        public <T extends IGraphQLRequest> GraphQLService getService(T request) {
          return service;
        }
      };
    }

    @Override
    GraphQLQueryFactory getQueryFactory() {
      return new GraphQLQueryFactory();
    }

    @Override
    Clock getClock() {
      return () -> 42L;
    }

    @Override
    GraphQLDefaultParameters getDefaultParameters() {
      return defaults;
    }

    @Override
    GraphServiceConfigHelper getConfigHelper() {
      return new GraphServiceConfigHelper();
    }

    @Override
    FbErrorReporter getErrorReporter() {
      return ApplicationScope.getInstance(UL.id.ct);
    }

    @Override
    IRuntimeTracingInjectedLogger getTracingLogger() {
      return (category, module, source, name, type) -> {};
    }

    @Override
    LightweightQuickPerformanceLogger getPerformanceLogger() {
      return ApplicationScope.getInstance(UL.id.jx);
    }

    @Override
    PandoMigrationHelper getPandoMigrationHelper() {
      return new PandoMigrationHelperImpl(null);
    }

    @Override
    FBPandoGraphQLObserverHolder getPandoObserverHolder() {
      throw new AssertionError();
    }
  }

  private static final class Recorder implements FutureCallback<IGraphQLResult<Tree>> {
    final List<IGraphQLResult<Tree>> results = new ArrayList<>();
    final List<Throwable> errors = new ArrayList<>();

    @Override
    public void onSuccess(IGraphQLResult<Tree> result) {
      results.add(result);
    }

    @Override
    public void onFailure(Throwable t) {
      errors.add(t);
    }
  }

  private final Holder holder = new Holder();
  private final TypedGraphQLQueryString<Tree> query =
      new TypedGraphQLQueryString<>(Tree.class, 0, 0L, false, true, 0, "Viewer", "viewer", 7L, "default");
  private final Recorder recorder = new Recorder();

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    holder.defaults = ApplicationScope.getInstance(UL.id.GRAPHQL_DEFAULT_PARAMETERS);
  }

  @Test
  public void aSubscriptionGetsTheFirstAnswerAndEachUpdateWithItsDefaults() {
    holder.service = new SubscribingService();
    holder.execute(GraphQLRequest.create(query), recorder);

    GraphQLQueryFactory.Query sent = (GraphQLQueryFactory.Query) holder.service.query;
    assertSame(query, sent.queryString);
    assertTrue(sent.configHints.isSubscription);
    assertEquals(2.0f, query.paramSet.getParamsMap().get("scale"));

    Tree first = new TestServiceExecutor.TreeAnswer();
    Tree second = new TestServiceExecutor.TreeAnswer();
    holder.service.callbacks.onUpdate(first, new Summary() {});
    holder.service.callbacks.onUpdate(second, new Summary() {});
    assertEquals(2, recorder.results.size());
    assertSame(first, recorder.results.get(0).getResult());
    assertSame(second, recorder.results.get(1).getResult());
    assertEquals(42L, ((GraphQLResult<Tree>) recorder.results.get(1)).clientTimeMs);
  }

  @Test
  public void withoutAServiceTheCallbackGetsTheAuthError190() {
    holder.execute(GraphQLRequest.create(query), recorder);

    assertTrue(recorder.results.isEmpty());
    assertEquals(190, ((GraphQLAuthException) recorder.errors.get(0)).error.code);
  }

  @Test
  public void whilePausedAnUpdateIsHeldBackUntilResume() {
    holder.service = new SubscribingService();
    holder.execute(GraphQLRequest.create(query), recorder);
    holder.paused = true;

    Tree held = new TestServiceExecutor.TreeAnswer();
    holder.service.callbacks.onUpdate(held, null);
    assertTrue(recorder.results.isEmpty());
    assertTrue(recorder.errors.isEmpty());

    holder.resume();
    assertSame(held, recorder.results.get(0).getResult());
  }
}
