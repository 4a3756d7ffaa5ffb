/*
 * Declares the read-only view of a quick promotion: identifiers and logging data, display flags,
 * an impression cap, trigger names, a template, creatives, a custom renderer type and contextual
 * filters. Contextual filters form a fixed-depth tree. The top holds a filter clause and a list of
 * Clauses; each clause may hold ClausesClauses, and those may hold ClausesClausesClauses, which
 * have no children. At most four levels can therefore be expressed.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public interface OCQuickPromotion extends GraphQLModel {
  @Nullable
  String getPromotionId();
  @Nullable
  String getEncryptedLoggingData();
  @Nullable
  String getLoggingData();

  boolean isServerForcePass();
  int getMaxImpressions();
  ImmutableList<String> getTriggers();
  @Nullable
  PromotionTemplate getPromotionTemplate();

  boolean isUncancelable();
  boolean isBypassSurfaceDelay();

  ImmutableList<? extends PromotionCreatives> getPromotionCreatives();

  @Nullable
  ContextualFilters getContextualFilters();

  @Nullable
  String getCustomRendererType();

  @GeneratedGraphQL
  @ThreadSafe
  public interface PromotionTemplate extends GraphQLModel {

    OCQPTemplate getTemplate();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface PromotionCreatives extends GraphQLModel {

    @Nullable
    OCQPCreative getCreative();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface ContextualFilters extends GraphQLModel {

    OCQPFilterClause getFilterClause();
    ImmutableList<? extends Clauses> getClauses();

    @GeneratedGraphQL
    @ThreadSafe
    public interface Clauses extends GraphQLModel {

      OCQPFilterClause getClause();
      ImmutableList<? extends ClausesClauses> getNestedClauses();

      @GeneratedGraphQL
      @ThreadSafe
      public interface ClausesClauses extends GraphQLModel {

        OCQPFilterClause getClause();
        ImmutableList<? extends ClausesClausesClauses> getNestedClauses();

        @GeneratedGraphQL
        @ThreadSafe
        public interface ClausesClausesClauses extends GraphQLModel {

          OCQPFilterClause getClause();
        }
      }
    }
  }
}
