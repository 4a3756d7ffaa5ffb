/*
 * Copies a goodwill campaign model whose type name is chosen at run time rather than fixed. Each
 * copy method builds a GoodwillCampaignModelCopier, asks GraphQLModelHelper.resolveTypeName for a
 * name from the copier and this, and asserts it is not null. It then builds the copy with that
 * name and the @ModelIdentity tag. getTypeName also chooses at run time: the base class's name for
 * a valid JNI model, otherwise ModelTypeNameResolver's fallback.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.GoodwillCampaignModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -464380433)
public final class GraphQLGoodwillCampaign extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes typeTag and the nullable fieldKeys to the base class.
     */
    @DoNotStrip
    public GraphQLGoodwillCampaign(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillCampaign graphQLGoodwillCampaign;
        // The copier's source is this only for a valid JNI model; otherwise it is null.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillCampaign = this;
        } else {
            graphQLGoodwillCampaign = null;
        }
        GoodwillCampaignModelCopier goodwillCampaignModelCopier = new GoodwillCampaignModelCopier(graphQLGoodwillCampaign);
        // The name is resolved from both the copier and this, so the copy can carry a name other
        // than the class's; only the tag below is fixed. No prepare() call is made in this class.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(goodwillCampaignModelCopier, this);
        // The resolved name is checked before it is passed as the copy's type name.
        GraphQLAssertions.assertNotNull(resolveTypeName);
        return GraphQLModelHelper.copyWithTreeOf(goodwillCampaignModelCopier, GraphQLGoodwillCampaign.class, resolveTypeName, -464380433);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillCampaign graphQLGoodwillCampaign;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillCampaign = this;
        } else {
            graphQLGoodwillCampaign = null;
        }
        GoodwillCampaignModelCopier goodwillCampaignModelCopier = new GoodwillCampaignModelCopier(graphQLGoodwillCampaign);
        // Same resolution and check as copyWithTree, so both paths give the copy the same name.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(goodwillCampaignModelCopier, this);
        GraphQLAssertions.assertNotNull(resolveTypeName);
        return GraphQLModelHelper.copyWithoutTreeOf(goodwillCampaignModelCopier, GraphQLGoodwillCampaign.class, resolveTypeName, -464380433);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid JNI model reports the name held by BaseModelWithTree; any other instance gets
        // ModelTypeNameResolver's answer. @Nullable allows either branch to yield null.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveFallbackTypeName(this);
    }
}
