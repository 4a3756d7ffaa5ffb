/*
 * Model class for a ranking signal GraphQL type whose copy methods delegate entirely to helpers.
 * Both pass this object to RankingSignalCopyState.wrap and give the result to GraphQLModelHelper's
 * shallow or deep builder. The builder also receives the class, the name returned by getTypeName
 * and the tag from the annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RankingSignalCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1481586832)
@GeneratedGraphQL
public final class GraphQLRankingSignalItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRankingSignalItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // No isValidGraphServicesJNIModel test appears here; this object goes to wrap as it is,
        // and no fields are registered in this class.
        return GraphQLModelHelper.buildShallow(RankingSignalCopyState.wrap(this), GraphQLRankingSignalItem.class, "RankingSignalItem", -1481586832);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        // Same wrap call as copyShallow, built deep.
        return GraphQLModelHelper.buildDeep(RankingSignalCopyState.wrap(this), GraphQLRankingSignalItem.class, "RankingSignalItem", -1481586832);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RankingSignalItem";
    }
}
