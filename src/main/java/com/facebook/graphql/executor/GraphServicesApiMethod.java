package com.facebook.graphql.executor;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.RawAbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.parsing.GraphQLProtocolParseHelper;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.staticcontext.StaticGraphServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Base class for implementing a Graph Services API method.
 */
public abstract class GraphServicesApiMethod<TParam, TModel, TResult>
    extends RawAbstractPersistedGraphQlApiMethod<TParam, TResult> {

  private final ObjectMapper mapper;
  private final boolean legacyFieldSkip;

  private GraphServicesApiMethod(
      GraphQLProtocolHelper helper,
      ObjectMapper mapper,
      boolean legacyFieldSkip) {
    super(helper);
    this.mapper = mapper;
    this.legacyFieldSkip = legacyFieldSkip;
  }

  public GraphServicesApiMethod(GraphQLProtocolHelper helper, ObjectMapper mapper) {
    this(helper, mapper, false);
  }

  /**
   * Requires a response whose first field is "data". A null data value returns null without
   * calling buildResult; otherwise data must be an object.
   */
  @Override
  public final @Nullable TResult parseResponse(@Nullable TParam param, ApiResponse apiResponse)
      throws ApiException, IOException {
    final TypedGraphQLQueryString<TModel> queryString = getQueryString(param);

    // Both values are passed to the deserializer, so a query string without a model class or with
    // a zero query id is rejected before the response is read.
    Preconditions.checkState(
        queryString.resultClass != null &&
            queryString.queryId != 0);

    JsonParser jp = apiResponse.getJsonParser();
    String name = GraphQLProtocolParseHelper.parseStringField(jp, mapper);
    Preconditions.checkArgument("data".equals(name), "Unexpected field " + name);

    if (jp.currentToken() == JsonToken.VALUE_NULL) {
      return null;
    }

    Preconditions.checkArgument(jp.currentToken() == JsonToken.START_OBJECT);

    String data = jp.readValueAsTree().toString();

    // Only when legacyFieldSkip is set is an errors field that follows data checked before the
    // tree is parsed.
    if (legacyFieldSkip && jp.currentToken() == null) {
      // We are going to check the errors field here
      jp.nextToken();
      if (jp.currentToken() == JsonToken.FIELD_NAME) {
        GraphQLProtocolParseHelper.checkForErrors(jp, mapper);
      }
    }

    // Mutations deserialize under "Mutation" and everything else under "Query".
    TreeJNI result = parseTree(queryString, data, !queryString.isMutation());
    if (result == null) {
      return null;
    }

    // With a root field name (operationText, e.g. "viewer") the model is that single root field;
    // without one the query returns its root tree. An absent field gives null, and a list root is
    // handed over as TModel, so that type must fit a list.
    if (queryString.operationText != null) {
      Tree.FieldType fieldType = result.getFieldType(queryString.operationText);

      switch (fieldType) {
        case NONE:
          return null;

        case TREE:
          Object modelTree = result.getTree(
              queryString.operationText,
              queryString.resultClass,
              queryString.flags);
          return buildResult(param, (TModel) modelTree);

        case TREE_LIST:
          Object modelList = result.getTreeList(
              queryString.operationText,
              queryString.resultClass,
              queryString.flags);
          return buildResult(param, (TModel) modelList);

        default:
          // Any other field type is not a valid query root and fails loudly instead of returning a
          // partial model.
          throw new UnsupportedOperationException("Unexpected query root type " + fieldType);

      }
    } else {
      // The whole parsed tree is the model.
      return buildResult(param, (TModel) result);
    }
  }

  /**
   * Final and always throws, so subclasses cannot supply flags and callers must not ask for them.
   */
  @Override
  public final int getFlags(TParam param) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final @Nullable TResult getFallbackResult() {
    // Final and always throws; this method type has no fallback result.
    throw new UnsupportedOperationException();
  }

  public abstract @Nullable TResult buildResult(
      @Nullable TParam param,
      @Nullable TModel model);

  @Override
  public abstract TypedGraphQLQueryString<TModel> getQueryString(@Nullable TParam param);

  /**
   * Exceptions other than IOException pass through unchanged. An IOException is rethrown with the
   * query name in its message and the original as cause.
   */
  private static @Nullable TreeJNI parseTree(
      TypedGraphQLQueryString<?> queryString,
      String data,
      boolean isQuery) throws IOException {
    try {
      return (TreeJNI) StaticGraphServiceFactory.getInstance(queryString.buildConfig).deserialize(
          isQuery ?
              "Query" :
              "Mutation",
          queryString.queryId,
          queryString.resultClass,
          queryString.flags,
          data);
    } catch (Exception e) {
      // The deserializer may throw IOException without declaring it
      if (!(e instanceof IOException)) {
        throw e;
      }
      throw new IOException(
          StringFormatUtil.formatStrLocaleSafe(
              "Unable to deserialize response for query %s",
              queryString.operationName),
          e);
    }
  }
}
