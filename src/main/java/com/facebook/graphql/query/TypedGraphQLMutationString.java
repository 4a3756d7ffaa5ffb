package com.facebook.graphql.query;

import com.facebook.graphql.buildconfig.GraphQLBuildConfigs;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TypedGraphQLMutationString<T>
  extends TypedGraphQLQueryString<T>
{
  /**
   * Holds the query argument, which is not passed to the superclass. The inherited getQueryText
   * looks up text by queryId instead.
   */
  public final String queryText;

  /** Transport settings of the mutation, carried into its pending request; unset by default. */
  public int requestTypeEnum;
  @Nullable public String stringData;
  @Nullable public String clientDocId;
  public boolean parallelizable;
  public boolean useQueryBatching;
  public boolean skipCache;
  @Nullable public String cacheId;
  public int networkQoS;
  @Nullable public String networkTracker;
  @Nullable public String publicKey;
  @Nullable public String prefetchPredicate;
  @Nullable public String prefetchPredicateData;
  
  /**
   * Delegates with a null wrapper class.
   */
  /**
   * Not cacheable, persistable, no flags, in the fbandroid build config, as every other mutation
   * of the app is.
   */
  public TypedGraphQLMutationString(Class resultClass, int type, long deadlineMs, String operationName, String operationText, String query, long queryId)
  {
    this(resultClass, type, deadlineMs, false, true, 0, operationName, operationText, query, queryId, "fbandroid");
  }

  public TypedGraphQLMutationString(Class resultClass, int type, long deadlineMs, boolean cacheable, boolean persistable, int flags, String operationName, String operationText, String query, long queryId, @GraphQLBuildConfigs String graphQLBuildConfig)
  {
    this(resultClass, type, deadlineMs, cacheable, persistable, flags, operationName, operationText, query, queryId, graphQLBuildConfig, null);
  }
  
  private TypedGraphQLMutationString(Class resultClass, int type, long deadlineMs, boolean cacheable, boolean persistable, int flags, String operationName, String operationText, String query, long queryId, @GraphQLBuildConfigs String graphQLBuildConfig, @Nullable Class<?> wrapper)
  {
    super(resultClass, type, deadlineMs, cacheable, persistable, flags, operationName, operationText, queryId, graphQLBuildConfig, wrapper);
    queryText = query;
  }
  
  /** True when the mutation text takes a client_mutation_id, which the executor has to generate. */
  public final boolean requiresMutationId() {
    return queryText != null && queryText.contains("client_mutation_id");
  }

  /** True when the mutation text takes an actor_id, which the executor injects from the viewer context. */
  public final boolean requiresActorId() {
    return queryText != null && queryText.contains("actor_id");
  }

  /**
   * Always true here, while the base class returns false.
   */
  @Override
  public final boolean isMutation()
  {
    return true;
  }
}
