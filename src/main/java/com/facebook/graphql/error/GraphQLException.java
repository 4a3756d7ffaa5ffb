/*
 * Exception that wraps a GraphQL error and an optional request summary. The superclass receives a
 * rebuilt copy of the error, while the public field and both overridden getters return the
 * original instance that was passed in.
 */
package com.facebook.graphql.error;

import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphQLException extends ApiException {

  public final GraphQLError error;

  public final Summary summary;

  @VisibleForTesting
  public GraphQLException(GraphQLError error) {
    // Used when no summary is available; the summary field is then null.
    this(error, null);
  }

  @VisibleForTesting
  public GraphQLException(GraphQLError error, Summary summary) {
    super(buildErrorCopy(error));
    this.error = error;
    this.summary = summary;
  }

  /**
   * Copies nine fields into a new builder. Any field of GraphQLError that is not listed here is
   * not carried into the copy given to the superclass.
   */
  private static GraphQLError buildErrorCopy(GraphQLError error) {
    GraphQLError.Builder builder = new GraphQLError.Builder();
    builder.code = error.code;
    builder.description = error.description;
    builder.debugInfo = error.debugInfo;
    builder.sentryBlockUserInfo = error.sentryBlockUserInfo;
    builder.severity = error.severity;
    builder.helpCenterId = error.helpCenterId;
    builder.fbRequestId = error.fbRequestId;
    builder.summary = error.summary;
    builder.isSilent = error.isSilent;
    return builder.build();
  }

  /**
   * Returns the original error, not the copy made for the superclass.
   */
  @Override
  public final ApiErrorResult getErrorResult() {
    return error;
  }

  @Override
  public final Parcelable getParcelableError() {
    return error;
  }
}
