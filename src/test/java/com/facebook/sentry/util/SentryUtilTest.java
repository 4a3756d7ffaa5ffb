package com.facebook.sentry.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.http.protocol.ApiErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentryUtilTest {
  private static GraphQLError error(ApiErrorResult.ErrorDomain domain, String description) {
    GraphQLError.Builder builder = new GraphQLError.Builder();
    builder.summary = "Blocked";
    builder.description = description;
    builder.errorDomain = domain;
    return builder.build();
  }

  @Test
  public void onlyAGraphqlDomainErrorWithSummaryAndDescriptionIsKnown() {
    assertTrue(SentryUtil.isKnownGraphqlError(error(ApiErrorResult.ErrorDomain.GRAPHQL_KERROR_DOMAIN, "Too fast")));
    assertFalse(SentryUtil.isKnownGraphqlError(error(null, "Too fast")));
    assertFalse(SentryUtil.isKnownGraphqlError(error(ApiErrorResult.ErrorDomain.GRAPHQL_KERROR_DOMAIN, "")));
  }
}
