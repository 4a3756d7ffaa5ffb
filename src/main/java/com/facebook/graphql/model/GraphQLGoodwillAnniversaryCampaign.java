/*
 * Copies a goodwill anniversary campaign model. Each copy method makes a
 * GoodwillAnniversaryCampaignModelCopier whose source is this for a valid JNI model and null
 * otherwise. It then calls prepare() and ends in GraphQLModelHelper with the fixed name
 * "GoodwillAnniversaryCampaign" and the tag from @ModelIdentity. copyWithTree and copyWithoutTree
 * run the same steps and differ only in the final helper.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GoodwillAnniversaryCampaignModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1777724048)
public final class GraphQLGoodwillAnniversaryCampaign extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards both arguments to BaseModelWithTree; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLGoodwillAnniversaryCampaign(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillAnniversaryCampaign graphQLGoodwillAnniversaryCampaign;
        // The source check decides whether the copier sees this instance or null.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillAnniversaryCampaign = this;
        } else {
            graphQLGoodwillAnniversaryCampaign = null;
        }
        GoodwillAnniversaryCampaignModelCopier goodwillAnniversaryCampaignModelCopier = new GoodwillAnniversaryCampaignModelCopier(graphQLGoodwillAnniversaryCampaign);
        // prepare() is called before the build step, so a reorder would hand the helper an
        // unprepared copier.
        goodwillAnniversaryCampaignModelCopier.prepare();
        // The name and tag here duplicate getTypeName and @ModelIdentity and must change together
        // with them.
        return GraphQLModelHelper.copyWithTreeOf(goodwillAnniversaryCampaignModelCopier, GraphQLGoodwillAnniversaryCampaign.class, "GoodwillAnniversaryCampaign", -1777724048);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillAnniversaryCampaign graphQLGoodwillAnniversaryCampaign;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillAnniversaryCampaign = this;
        } else {
            graphQLGoodwillAnniversaryCampaign = null;
        }
        GoodwillAnniversaryCampaignModelCopier goodwillAnniversaryCampaignModelCopier = new GoodwillAnniversaryCampaignModelCopier(graphQLGoodwillAnniversaryCampaign);
        // Same order as the tree copy: construct, prepare, then build without the tree.
        goodwillAnniversaryCampaignModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(goodwillAnniversaryCampaignModelCopier, GraphQLGoodwillAnniversaryCampaign.class, "GoodwillAnniversaryCampaign", -1777724048);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GoodwillAnniversaryCampaign";
    }
}
