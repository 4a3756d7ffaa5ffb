/*
 * Static helpers for GraphQL error handling: checking one fixed API error code, vetting a
 * GraphQLError's domain and text, and downcasting exceptions.
 */
package com.facebook.sentry.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.common.string.StringUtil;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphQLException;
import com.facebook.http.protocol.ApiErrorResult;

public class SentryUtil {

  public static final Uri HELP_URL =
      Uri.parse("https://www.facebook.com/help/174623239336651");

  /**
   * Compares the wrapped error's API code against the single value 368.
   */
  public static boolean isThrottledError(GraphQLException exception) {
    return exception.error.apiErrorCode == 368;
  }

  public static boolean isKnownGraphqlError(@Nullable GraphQLError graphQLError) {
    // A null error gives false; otherwise three things must all hold: the error is in the kerror
    // domain, and both the summary and the description are non-empty.
    return graphQLError != null &&
        graphQLError.errorDomain == ApiErrorResult.ErrorDomain.GRAPHQL_KERROR_DOMAIN &&
        !StringUtil.isEmpty(graphQLError.summary) &&
        !StringUtil.isEmpty(graphQLError.description);
  }

  /**
   * @return exception casted to GraphQLException, or null if not GraphQLException
   */
  @Nullable
  public static GraphQLException asGraphQLException(Exception exception) {
    // Any other exception type gives null, and so does a null argument, because instanceof is
    // false for null.
    if (exception instanceof GraphQLException) {
      return (GraphQLException) exception;
    } else {
      return null;
    }
  }
}
