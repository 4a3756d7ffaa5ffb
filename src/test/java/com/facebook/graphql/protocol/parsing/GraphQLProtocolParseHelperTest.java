package com.facebook.graphql.protocol.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.error.GraphQLException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.http.protocol.GraphQlInvalidQueryIdException;
import com.facebook.http.protocol.GraphQlUnpersistableQueryException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphQLProtocolParseHelperTest {
  private static ApiException parseFails(String body) throws Exception {
    try {
      GraphQLProtocolParseHelper.parseStringField(
          new ApiResponse(200, body).getJsonParser(), FbObjectMapper.getInstance());
    } catch (ApiException e) {
      return e;
    }
    fail("no ApiException for " + body);
    return null;
  }

  @Test
  public void dataFieldIsReadAndLeavesTheParserOnItsValue() throws Exception {
    JsonParser parser = new ApiResponse(200, "{\"data\":{\"viewer\":{}}}").getJsonParser();

    assertEquals("data", GraphQLProtocolParseHelper.parseStringField(parser, FbObjectMapper.getInstance()));
    assertSame(JsonToken.START_OBJECT, parser.currentToken());
  }

  @Test
  public void errorCodesMapToTheirExceptions() throws Exception {
    assertTrue(parseFails("{\"error\":{\"code\":190,\"description\":\"expired\"}}") instanceof GraphQLAuthException);
    assertTrue(parseFails("{\"error\":{\"code\":102}}") instanceof GraphQLAuthException);
    assertTrue(parseFails("{\"errors\":[{\"code\":1675007}]}") instanceof GraphQlInvalidQueryIdException);
    assertTrue(parseFails("{\"errors\":[{\"code\":1675013},{\"code\":190}]}") instanceof GraphQlUnpersistableQueryException);
  }

  @Test
  public void otherCodesKeepTheWholeErrorOfTheResponse() throws Exception {
    GraphQLException e =
        (GraphQLException)
            parseFails(
                "{\"errors\":[{\"code\":1357004,\"summary\":\"Sorry\",\"description\":\"try later\",\"api_error_code\":368}]}");

    assertEquals(1357004, e.error.code);
    assertEquals(368, e.error.apiErrorCode);
    assertEquals("Sorry", e.error.summary);
    assertEquals(ApiErrorResult.ErrorDomain.GRAPHQL_KERROR_DOMAIN, e.error.errorDomain);
    assertEquals("try later", e.getMessage());
  }
}
