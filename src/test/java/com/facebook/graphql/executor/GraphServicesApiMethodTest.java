package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.GraphQLAuthException;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphServicesApiMethodTest {
  private static final class ViewerMethod extends GraphServicesApiMethod<String, TreeJNI, String> {
    ViewerMethod() {
      super(new GraphQLProtocolHelper(), FbObjectMapper.getInstance());
    }

    @Override
    public TypedGraphQLQueryString<TreeJNI> getQueryString(@Nullable String userId) {
      TypedGraphQLQueryString<TreeJNI> query =
          new TypedGraphQLQueryString<>(
              TreeJNI.class, 0, 0, false, true, 0, "ViewerQuery", "viewer", 4242L, "default");
      query.setParam("user_id", userId);
      return query;
    }

    @Override
    public String buildResult(@Nullable String userId, @Nullable TreeJNI model) {
      return "built";
    }
  }

  @Test
  public void requestCarriesThePersistedIdAndTheVariables() throws Exception {
    ApiRequest request = new ViewerMethod().createRequest("4");

    Map<String, String> params = new HashMap<>();
    for (NameValuePair pair : request.parameters) {
      params.put(pair.getName(), pair.getValue());
    }
    assertEquals("POST", request.method);
    assertEquals("graphql", request.relativeUri);
    assertEquals("4242", params.get("doc_id"));
    assertEquals("4", new JSONObject(params.get("variables")).getString("user_id"));
  }

  @Test
  public void nullDataIsNoResultAndAnErrorResponseThrows() throws Exception {
    assertNull(new ViewerMethod().parseResponse("4", new ApiResponse(200, "{\"data\":null}")));
    try {
      new ViewerMethod()
          .parseResponse("4", new ApiResponse(200, "{\"errors\":[{\"code\":190,\"description\":\"expired\"}]}"));
      fail();
    } catch (GraphQLAuthException e) {
      assertEquals(190, e.error.code);
    }
  }
}
