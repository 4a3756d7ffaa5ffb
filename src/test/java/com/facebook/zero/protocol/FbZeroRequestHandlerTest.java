package com.facebook.zero.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.inject.FbInjector;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.protocol.graphql.ZeroTokenFragmentsModels;
import com.facebook.zero.protocol.graphql.ZeroTokenGraphQLModels;
import com.facebook.zero.protocol.graphql.SingleZeroRatingAPIResponse;
import com.facebook.zero.protocol.params.FetchZeroTokenRequestParams;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The zero token query's answer read as the token the app keeps, and the debug fetch's path. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbZeroRequestHandlerTest {
  private FbInjector injector;

  @Before
  public void setUp() {
    injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
  }

  private static <T extends TreeJNI> T tree(Class<T> cls, int tag, Object... keysAndValues) {
    Map<Integer, Object> fields = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      fields.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
    }
    return TreeJNI.create(cls, tag, null, fields, false);
  }

  private static ZeroTokenFragmentsModels.RewriteRuleTreeModel rule(String pattern, String replacement) {
    return tree(ZeroTokenFragmentsModels.RewriteRuleTreeModel.class, -1612506098, 840862002, pattern, -430332866, replacement);
  }

  private static ZeroTokenFragmentsModels.TokenTreeModel.FeaturesTreeModel features(String tag) {
    return tree(ZeroTokenFragmentsModels.TokenTreeModel.FeaturesTreeModel.class, 160052052,
        -1476688764, Arrays.asList(rule("^https?://" + tag, "https://0." + tag)),
        280343529, Arrays.asList(tree(ZeroTokenFragmentsModels.ZeroGraphQLRewriteRuleTreeModel.class, 1000876020,
            840862002, "^graph." + tag, -430332866, "0.graph." + tag)),
        -839610731, Arrays.asList(rule("^cdn." + tag, "0.cdn." + tag)));
  }

  private static GraphQLResult<ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel> answer(List<?> featureList) {
    ZeroTokenFragmentsModels.TokenTreeModel token = tree(ZeroTokenFragmentsModels.TokenTreeModel.class, 1167748985,
        2083788458, "tok-1", -892481550, "zrs", 2139817469, "REGISTERED", 1974464370, "hash-9",
        806522818, 7, 115180, 3600, -604724357, Arrays.asList("zero_state", "zero_state", "ussd_upsell"),
        -290659267, featureList,
        1815465408, Arrays.asList(tree(ZeroTokenFragmentsModels.TokenTreeModel.PoolPricingMapTreeModel.class, 1145111224,
            1850663068, "video", -785178643, "1MB")));
    ZeroTokenFragmentsModels.CarrierTreeModel carrier =
        tree(ZeroTokenFragmentsModels.CarrierTreeModel.class, -1857807958, 2027875547, "Carrier One");
    ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel.ViewerTreeModel viewer =
        tree(ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel.ViewerTreeModel.class, -1732764110,
            554360568, carrier, 110541305, token);
    ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel root =
        tree(ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel.class, -103855209, -816631278, viewer);
    return new GraphQLResult<>(root, null, DataFreshnessResult.FROM_SERVER, 0L);
  }

  @Test
  public void theAnswerBecomesTheTokenWithFreeAndPaidRulesFromTheTwoFeatureEntries() {
    ZeroToken token = new FbZeroRequestHandler.GraphQLResultToZeroTokenFunction(null).apply(
        (GraphQLResult) answer(Arrays.asList(features("free"), features("paid"))));

    assertEquals("tok-1", token.token);
    assertEquals("zrs", token.requestTokenStartMarker);
    assertEquals("registered", token.registrationStatus);
    assertEquals("hash-9", token.carrierIdHash);
    assertEquals("7", token.tokenVersionId);
    assertEquals("Carrier One", token.carrierName);
    assertEquals(3600, token.ttlSeconds);
    assertEquals(Arrays.asList("zero_state", "ussd_upsell"), token.enabledFeatures.asList());
    assertEquals(3, token.freeUrlRewriteRules.size());
    assertEquals("^https?://free", token.freeUrlRewriteRules.get(0).matcher);
    assertEquals("0.graph.free", token.freeUrlRewriteRules.get(1).replacer);
    assertEquals("^cdn.free", token.freeUrlRewriteRules.get(2).matcher);
    assertEquals("https://0.paid", token.paidUrlRewriteRules.get(0).replacer);
    assertEquals(ImmutableMap.of("video", "1MB"), token.poolPricingMap);
    assertEquals("", token.endTime);
  }

  @Test
  public void withOneFeatureEntryNoRulesAreTaken() {
    ZeroToken token = new FbZeroRequestHandler.GraphQLResultToZeroTokenFunction(null).apply((GraphQLResult) answer(Arrays.asList(features("free"))));

    assertEquals("tok-1", token.token);
    assertTrue(token.freeUrlRewriteRules.isEmpty());
    assertTrue(token.paidUrlRewriteRules.isEmpty());
  }

  @Test
  public void anAnswerWithoutAViewerIsTheEmptyToken() {
    GraphQLResult result = new GraphQLResult<>(
        tree(ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel.class, -103855209), null,
        DataFreshnessResult.FROM_SERVER, 0L);

    assertSame(ZeroToken.EMPTY, new FbZeroRequestHandler.GraphQLResultToZeroTokenFunction(null).apply(result));
  }

  @Test
  public void theDebugFetchRunsOnTheGraphServiceAndItsFailureReachesTheCallback() throws Exception {
    FbZeroRequestHandler handler = FbZeroRequestHandler.getInstance(injector);
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<Throwable> failure = new AtomicReference<>();

    ListenableFuture<ZeroToken> future = handler.fetchZeroToken(
        new FetchZeroTokenRequestParams("310260", "wifi", false, true, "h", "debug_graphql_verification"),
        new FutureCallback<ZeroToken>() {
          @Override
          public void onSuccess(ZeroToken result) {
            done.countDown();
          }

          @Override
          public void onFailure(Throwable t) {
            failure.set(t);
            done.countDown();
          }
        });

    try {
      future.get(10, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof GraphQLAuthException);
    }
    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertTrue(failure.get() instanceof GraphQLAuthException);
  }

  @Test
  public void theRatingApiFetchFailsWithTheServicesAuthErrorWhenNoServiceRunsIt() throws Exception {
    FbZeroRequestHandler handler = FbZeroRequestHandler.getInstance(injector);

    ListenableFuture<SingleZeroRatingAPIResponse> future =
        handler.fetchSingleZeroRatingApi(ZeroTokenType.DIALTONE, false);

    try {
      future.get(10, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof GraphQLAuthException);
      assertEquals(190, ((GraphQLAuthException) e.getCause()).error.code);
    }
  }

  @Test
  public void aLoggedInDebugFetchRunsUpToTheNativeGraphService() {
    FBLoginAuthHelper.setCredentials(RuntimeEnvironment.getApplication(), "100", "tok");
    FbZeroRequestHandler handler = FbZeroRequestHandler.getInstance(injector);

    try {
      handler.fetchZeroToken(
          new FetchZeroTokenRequestParams("310260", "mobile", true, false, null, "debug_graphql_verification"),
          new FutureCallback<ZeroToken>() {
            @Override
            public void onSuccess(ZeroToken result) {}

            @Override
            public void onFailure(Throwable t) {}
          });
      fail();
    } catch (UnsatisfiedLinkError e) {
      // the graph service is native code
    }
  }
}
