package com.facebook.graphql.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiErrorResult;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * One error of a GraphQL response ("error" or an entry of "errors"), or one the client raises
 * itself through the Builder. Errors read from a response are in the GraphQL error domain.
 */
public class GraphQLError extends ApiErrorResult implements Parcelable {
  public final int code;
  public final int apiErrorCode;
  @Nullable public final String summary;
  @Nullable public final String description;
  @Nullable public final String debugInfo;
  @Nullable public final String severity;
  public final long helpCenterId;
  @Nullable public final String sentryBlockUserInfo;
  @Nullable public final String fbRequestId;
  public final boolean isSilent;
  @Nullable public final ErrorDomain errorDomain;

  public static final Parcelable.Creator<GraphQLError> CREATOR =
      new Parcelable.Creator<GraphQLError>() {
        @Override
        public GraphQLError createFromParcel(Parcel in) {
          Builder builder = new Builder();
          builder.code = in.readInt();
          builder.apiErrorCode = in.readInt();
          builder.summary = in.readString();
          builder.description = in.readString();
          builder.debugInfo = in.readString();
          builder.severity = in.readString();
          builder.helpCenterId = in.readLong();
          builder.sentryBlockUserInfo = in.readString();
          builder.fbRequestId = in.readString();
          builder.isSilent = in.readInt() != 0;
          int domain = in.readInt();
          builder.errorDomain = domain < 0 ? null : ErrorDomain.values()[domain];
          return builder.build();
        }

        @Override
        public GraphQLError[] newArray(int size) {
          return new GraphQLError[size];
        }
      };

  private GraphQLError(Builder builder) {
    super(builder.code, builder.description, builder.debugInfo);
    code = builder.code;
    apiErrorCode = builder.apiErrorCode;
    summary = builder.summary;
    description = builder.description;
    debugInfo = builder.debugInfo;
    severity = builder.severity;
    helpCenterId = builder.helpCenterId;
    sentryBlockUserInfo = builder.sentryBlockUserInfo;
    fbRequestId = builder.fbRequestId;
    isSilent = builder.isSilent;
    errorDomain = builder.errorDomain;
  }

  /** Reads an error object of a response, as ObjectMapper.readValue(parser, GraphQLError.class) does. */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static GraphQLError fromJson(Map<String, Object> json) {
    Builder builder = new Builder();
    builder.code = intOf(json.get("code"));
    builder.apiErrorCode = intOf(json.get("api_error_code"));
    builder.summary = stringOf(json.get("summary"));
    builder.description =
        stringOf(json.containsKey("description") ? json.get("description") : json.get("message"));
    builder.debugInfo = stringOf(json.get("debug_info"));
    builder.severity = stringOf(json.get("severity"));
    Object helpCenterId = json.get("help_center_id");
    builder.helpCenterId = helpCenterId instanceof Number ? ((Number) helpCenterId).longValue() : 0;
    builder.sentryBlockUserInfo = stringOf(json.get("sentry_block_user_info"));
    builder.fbRequestId = stringOf(json.get("fbtrace_id"));
    builder.isSilent = Boolean.TRUE.equals(json.get("is_silent"));
    builder.errorDomain = ErrorDomain.GRAPHQL_KERROR_DOMAIN;
    return builder.build();
  }

  private static int intOf(@Nullable Object value) {
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  @Nullable
  private static String stringOf(@Nullable Object value) {
    return value == null ? null : String.valueOf(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(code);
    out.writeInt(apiErrorCode);
    out.writeString(summary);
    out.writeString(description);
    out.writeString(debugInfo);
    out.writeString(severity);
    out.writeLong(helpCenterId);
    out.writeString(sentryBlockUserInfo);
    out.writeString(fbRequestId);
    out.writeInt(isSilent ? 1 : 0);
    out.writeInt(errorDomain == null ? -1 : errorDomain.ordinal());
  }

  public static class Builder {
    public int code;
    public int apiErrorCode;
    @Nullable public String summary;
    @Nullable public String description;
    @Nullable public String debugInfo;
    @Nullable public String severity;
    public long helpCenterId;
    @Nullable public String sentryBlockUserInfo;
    @Nullable public String fbRequestId;
    public boolean isSilent;
    @Nullable public ErrorDomain errorDomain;

    public GraphQLError build() {
      return new GraphQLError(this);
    }
  }
}
