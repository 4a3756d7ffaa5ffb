/*
 * Builds the query string for fetching the zero token. The FetchZeroTokenQueryString constructor
 * fixes the query name and the typed result model, FetchZeroTokenQueryTreeModel. Each setter
 * stores one named variable through setParam and returns this, so the calls chain.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.redex.annotations.MethodMeta;

/**
 * ZeroToken GraphQL Protocol Container
 */
@GeneratedGraphQL
public final class ZeroTokenGraphQL {
  /**
   * FetchZeroTokenQuery String Building Helper Class
   */
  public static class FetchZeroTokenQueryString extends TypedGraphQLQueryString
          <ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery> {
    public FetchZeroTokenQueryString(){
      super(ZeroTokenGraphQLModels.FetchZeroTokenQueryTreeModel.class, -103855209, 4191112087L, false, true, 0,"FetchZeroTokenQuery", "viewer", 4191112087L, "fbandroid");
    }

      @MethodMeta(constantTypes = "S", constantValues = "dialtone_enabled")
      public final FetchZeroTokenQueryString setDialtoneEnabled(boolean dialtone_enabled) {
          // The key string is the variable name sent with the request, and each setter repeats it
          // in its @MethodMeta.
          setParam("dialtone_enabled", dialtone_enabled);
          return this;
      }

      @MethodMeta(constantTypes = "S", constantValues = "hash")
      public final FetchZeroTokenQueryString setHash(String hash) {
          setParam("hash", hash);
          return this;
      }

      @MethodMeta(constantTypes = "S", constantValues = "needs_backup_rules")
      public final FetchZeroTokenQueryString setNeedsBackupRules(boolean needs_backup_rules) {
          // The setters keep no state of their own, so calling one again with the same key just
          // goes through setParam again.
          setParam("needs_backup_rules", needs_backup_rules);
          return this;
      }

      @MethodMeta(constantTypes = "S", constantValues = "request_reason")
      public final FetchZeroTokenQueryString setRequestReason(String request_reason) {
          setParam("request_reason", request_reason);
          return this;
      }

  }

}
