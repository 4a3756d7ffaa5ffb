/*
 * Wraps one record type as a model that can produce immutable and mutable copies. Each conversion
 * creates a RecommendationInterestClusterInfoTree, passing this object when
 * isValidGraphServicesJNIModel() holds and null when it does not. It adds one string field, keyed
 * 1973387856, and one list field, keyed 109264530, both read from this. It then gives the tree to
 * GraphQLModelHelper with the class, the type name and the tag 463546237 shared with
 * @ModelIdentity. Only the final call, immutableFrom or mutableFrom, sets the two methods apart.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.RecommendationInterestClusterInfoTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 463546237)
public final class GraphQLXFBRecommendationInterestClusterInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and the possibly null fieldKeys to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLXFBRecommendationInterestClusterInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBRecommendationInterestClusterInfo graphQLXFBRecommendationInterestClusterInfo;
        // A failed check leaves the tree holding null, though the fields are still taken from
        // this.
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBRecommendationInterestClusterInfo = this;
        } else {
            graphQLXFBRecommendationInterestClusterInfo = null;
        }
        RecommendationInterestClusterInfoTree recommendationInterestClusterInfoTree = new RecommendationInterestClusterInfoTree(graphQLXFBRecommendationInterestClusterInfo);
        // The string field goes through addStringField and the list field through addListField;
        // each key has to stay with the helper matching its kind.
        GraphQLModelHelper.addStringField(recommendationInterestClusterInfoTree, this, 1973387856);
        GraphQLModelHelper.addListField(recommendationInterestClusterInfoTree, this, 109264530);
        return GraphQLModelHelper.immutableFrom(recommendationInterestClusterInfoTree, GraphQLXFBRecommendationInterestClusterInfo.class, "XFBRecommendationInterestClusterInfo", 463546237);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBRecommendationInterestClusterInfo";
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBRecommendationInterestClusterInfo graphQLXFBRecommendationInterestClusterInfo;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBRecommendationInterestClusterInfo = this;
        } else {
            graphQLXFBRecommendationInterestClusterInfo = null;
        }
        RecommendationInterestClusterInfoTree recommendationInterestClusterInfoTree = new RecommendationInterestClusterInfoTree(graphQLXFBRecommendationInterestClusterInfo);
        // Must add the same two fields as toImmutableModel, or the mutable and immutable copies
        // would diverge.
        GraphQLModelHelper.addStringField(recommendationInterestClusterInfoTree, this, 1973387856);
        GraphQLModelHelper.addListField(recommendationInterestClusterInfoTree, this, 109264530);
        return GraphQLModelHelper.mutableFrom(recommendationInterestClusterInfoTree, GraphQLXFBRecommendationInterestClusterInfo.class, "XFBRecommendationInterestClusterInfo", 463546237);
    }
}
