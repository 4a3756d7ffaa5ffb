/*
 * Tree-backed model for TextDelightCampaign. Both build methods pass
 * TextDelightCampaignBuilder.wrap(this) straight to GraphQLModelHelper, buildModel through create
 * and buildModelCopy through createCopy. Each call also gets this class, the type name returned by
 * getTypeName() and the type tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TextDelightCampaignBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1671156443)
public final class GraphQLTextDelightCampaign extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTextDelightCampaign(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TextDelightCampaign";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // No fields are copied here; what the new model holds is left to wrap.
        return GraphQLModelHelper.create(TextDelightCampaignBuilder.wrap(this), GraphQLTextDelightCampaign.class, "TextDelightCampaign", 1671156443);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        return GraphQLModelHelper.createCopy(TextDelightCampaignBuilder.wrap(this), GraphQLTextDelightCampaign.class, "TextDelightCampaign", 1671156443);
    }
}
