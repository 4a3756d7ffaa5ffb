/*
 * Reads a quick promotion from its JSON object. Scalar getters read top-level keys directly, while
 * nested objects and arrays are wrapped in the nested model classes through getObject and getList.
 * Several wrappers hand their own JSON to another model instead of reading a sub-object:
 * PromotionTemplate to OCQPTemplateImpl, each clause level to OCQPFilterClauseImpl, and
 * PromotionCreatives to OCQPCreativeImpl when its typename hash matches. Every clause level reads
 * its children from a "clauses" key, so the filter tree nests in the JSON by repeating that key.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public final class OCQuickPromotionImpl extends MinimalFragmentModel implements OCQuickPromotion {
  @DoNotStrip
  public OCQuickPromotionImpl(JSONObject json) {
    super(json);
  }

  @Override
  @Nullable
  public final String getPromotionId() {
    return getString("promotion_id");
  }
  @Override
  @Nullable
  public final String getEncryptedLoggingData() {
    return getString("encrypted_logging_data");
  }
  @Override
  @Nullable
  public final String getLoggingData() {
    return getString("logging_data");
  }
  @Override
  public final boolean isServerForcePass() {
    // optBoolean gives false when "is_server_force_pass" is missing, as it does for the other
    // boolean flags here.
    return json.optBoolean("is_server_force_pass");
  }
  @Override
  public final int getMaxImpressions() {
    // optInt gives 0 when "max_impressions" is missing or not numeric, so a 0 here cannot be told
    // apart from an absent cap.
    return json.optInt("max_impressions");
  }
  @Override
  public final ImmutableList<String> getTriggers() {
    return getStringList("triggers");
  }
  @Override
  @Nullable
  public final PromotionTemplate getPromotionTemplate() {
    return getObject("promotion_template", PromotionTemplate.class);
  }
  @Override
  public final boolean isUncancelable() {
    return json.optBoolean("is_uncancelable");
  }
  @Override
  public final boolean isBypassSurfaceDelay() {
    // The key is "bypass_surface_delay", without the "is_" prefix that the other two flags have.
    return json.optBoolean("bypass_surface_delay");
  }
  @Override
  public final ImmutableList<? extends PromotionCreatives> getPromotionCreatives() {
    return getList("promotion_creatives", PromotionCreatives.class);
  }

  @Override
  @Nullable
  public final ContextualFilters getContextualFilters() {
    return getObject("contextual_filters", ContextualFilters.class);
  }

  @Override
  @Nullable
  public final String getCustomRendererType() {
    return getString("custom_renderer_type");
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class PromotionTemplate extends MinimalFragmentModel implements OCQuickPromotion.PromotionTemplate {
    @DoNotStrip
    public PromotionTemplate(JSONObject json) {
      super(json);
    }

    @Override
    public final OCQPTemplate getTemplate() {
      // The template's "name" and "parameters" are read from this same object, not from a nested
      // template key.
      return new OCQPTemplateImpl(json);
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class PromotionCreatives extends MinimalFragmentModel implements OCQuickPromotion.PromotionCreatives {
    @DoNotStrip
    public PromotionCreatives(JSONObject json) {
      super(json);
    }

    @Override
    @Nullable
    public final OCQPCreative getCreative() {
      // Only a typename whose hash equals the single case constant yields a creative; any other
      // typename, or none, gives null.
      switch (json.optString("__typename").hashCode()) {
        case -36958601:
          return new OCQPCreativeImpl(json);
        default:
          return null;
      }
    }
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class ContextualFilters extends MinimalFragmentModel implements OCQuickPromotion.ContextualFilters {
    @DoNotStrip
    public ContextualFilters(JSONObject json) {
      super(json);
    }

    @Override
    public final OCQPFilterClause getFilterClause() {
      // The top-level "clause_type" and "filters" are read from the contextual_filters object
      // itself, which also holds the "clauses" list.
      return new OCQPFilterClauseImpl(json);
    }

    @Override
    public final ImmutableList<? extends Clauses> getClauses() {
      return getList("clauses", Clauses.class);
    }

    @GeneratedGraphQL
    @ThreadSafe
    public static final class Clauses extends MinimalFragmentModel implements OCQuickPromotion.ContextualFilters.Clauses {
      @DoNotStrip
      public Clauses(JSONObject json) {
        super(json);
      }

      @Override
      public final OCQPFilterClause getClause() {
        return new OCQPFilterClauseImpl(json);
      }

      @Override
      public final ImmutableList<? extends ClausesClauses> getNestedClauses() {
        // Nested clauses use the same "clauses" key one level down, so an element at this level is
        // both a clause and a parent.
        return getList("clauses", ClausesClauses.class);
      }

      @GeneratedGraphQL
      @ThreadSafe
      public static final class ClausesClauses extends MinimalFragmentModel implements OCQuickPromotion.ContextualFilters.Clauses.ClausesClauses {
        @DoNotStrip
        public ClausesClauses(JSONObject json) {
          super(json);
        }

        @Override
        public final OCQPFilterClause getClause() {
          return new OCQPFilterClauseImpl(json);
        }

        @Override
        public final ImmutableList<? extends ClausesClausesClauses> getNestedClauses() {
          return getList("clauses", ClausesClausesClauses.class);
        }

        @GeneratedGraphQL
        @ThreadSafe
        public static final class ClausesClausesClauses extends MinimalFragmentModel implements OCQuickPromotion.ContextualFilters.Clauses.ClausesClauses.ClausesClausesClauses {
          @DoNotStrip
          public ClausesClausesClauses(JSONObject json) {
            super(json);
          }

          @Override
          public final OCQPFilterClause getClause() {
            // This is the deepest level: it exposes only its own clause, so any "clauses" array in
            // this JSON is never read.
            return new OCQPFilterClauseImpl(json);
          }
        }
      }
    }
  }
}
