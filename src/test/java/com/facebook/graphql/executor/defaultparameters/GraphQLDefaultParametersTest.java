package com.facebook.graphql.executor.defaultparameters;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class GraphQLDefaultParametersTest {

  @Test
  public void everyBoundSetAddsItsParametersToTheQuery() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    GraphQLDefaultParameters defaults = ApplicationScope.getInstance(UL.id.GRAPHQL_DEFAULT_PARAMETERS);
    TypedGraphQLQueryString<Object> query =
        new TypedGraphQLQueryString<>(null, 0, 0L, false, false, 0, "Viewer", "", 1L, "default");

    defaults.applyRuntimeDefaultParameters(query);

    Map<String, Object> params = query.paramSet.getParamsMap();
    assertEquals(80, params.get("profile_image_small_size"));
    assertEquals(188, params.get("profile_image_big_size"));
    assertEquals(2.0f, params.get("scale"));
    assertEquals(Boolean.FALSE, params.get("is_work_build"));
    assertEquals(4, params.size());
  }
}
