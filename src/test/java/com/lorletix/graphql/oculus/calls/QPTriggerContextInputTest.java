package com.lorletix.graphql.oculus.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.lorletix.quickpromotion.graphql.OCOnDemandQuickPromotionQueryImpl;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class QPTriggerContextInputTest {
  @Test
  public void theTriggerContextGoesOutAsNestedVariablesOfTheQuickPromotionQuery() throws Exception {
    OCOnDemandQuickPromotionQueryImpl.Builder builder = new OCOnDemandQuickPromotionQueryImpl.Builder();
    builder.setNuxId("8090");
    builder.setQpTrigger("app_open");
    builder.setTriggerContext(
        new QPTriggerContextInput()
            .setContextDataTuples(
                Arrays.asList(
                    new QPTriggerContextDataTuple().setContextKey("surface").setContextValue("home"),
                    new QPTriggerContextDataTuple().setContextKey("referrer").setContextValue(null))));
    IGraphQLRequest<?> request = builder.build();

    JSONObject variables = new JSONObject(request.getQueryParams().toMap());
    JSONArray tuples =
        variables.getJSONObject("trigger_context_v2").getJSONArray("context_data_tuples");
    assertEquals(2, tuples.length());
    assertEquals("surface", tuples.getJSONObject(0).getString("context_key"));
    assertEquals("home", tuples.getJSONObject(0).getString("context_value"));
    assertTrue(tuples.getJSONObject(1).isNull("context_value"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void aQueryWithoutItsSurfaceIsRefused() {
    OCOnDemandQuickPromotionQueryImpl.Builder builder = new OCOnDemandQuickPromotionQueryImpl.Builder();
    builder.setQpTrigger("app_open");
    builder.build();
  }
}
