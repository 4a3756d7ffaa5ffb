/*
 * Builds the typed query string for FetchZeroDualTokenQuery. The factory returns a fresh builder,
 * and each setter stores one named parameter with setParam and returns the same object, so calls
 * can be chained. Results are typed as FetchZeroDualTokenQuery and read through
 * FetchZeroDualTokenQueryTreeModel.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.redex.annotations.MethodMeta;

@GeneratedGraphQL
public final class ZeroDualTokenGraphQL {
    public static FetchZeroDualTokenQueryString createFetchZeroDualTokenQueryString() {
        return new FetchZeroDualTokenQueryString();
    }

    public static class FetchZeroDualTokenQueryString extends TypedGraphQLQueryString<ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery> {
        public FetchZeroDualTokenQueryString() {
            // Passes the result model class and type tag -1844050279, the same tag that
            // FetchZeroDualTokenQueryTreeModel declares and checks in debug builds. It also passes
            // the operation name and the root field viewer.
            super(ZeroDualTokenGraphQLModels.FetchZeroDualTokenQueryTreeModel.class, -1844050279, 2450917017L, false, true, 0, "FetchZeroDualTokenQuery", "viewer", 2450917017L, "fbandroid");
        }

        @MethodMeta(constantTypes = {"S"}, constantValues = {"hash_dialtone_token"})
        public final FetchZeroDualTokenQueryString setHashDialtoneToken(String hash) {
            setParam("hash_dialtone_token", hash);
            return this;
        }

        @MethodMeta(constantTypes = {"S"}, constantValues = {"hash_normal_token"})
        public final FetchZeroDualTokenQueryString setHashNormalToken(String hash) {
            setParam("hash_normal_token", hash);
            return this;
        }

        @MethodMeta(constantTypes = {"S"}, constantValues = {"needs_backup_rules_for_dialtone_token"})
        public final FetchZeroDualTokenQueryString setNeedsBackupRulesForDialtoneToken(boolean needsBackupRules) {
            setParam("needs_backup_rules_for_dialtone_token", Boolean.valueOf(needsBackupRules));
            return this;
        }

        @MethodMeta(constantTypes = {"S"}, constantValues = {"needs_backup_rules_for_normal_token"})
        public final FetchZeroDualTokenQueryString setNeedsBackupRulesForNormalToken(boolean needsBackupRules) {
            setParam("needs_backup_rules_for_normal_token", Boolean.valueOf(needsBackupRules));
            return this;
        }

        @MethodMeta(constantTypes = {"S"}, constantValues = {"request_reason"})
        public final FetchZeroDualTokenQueryString setRequestReason(String requestReason) {
            setParam("request_reason", requestReason);
            return this;
        }
    }
}
