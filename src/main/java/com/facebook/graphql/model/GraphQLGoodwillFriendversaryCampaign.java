/*
 * Holds a friendversary campaign feed unit together with an ActiveNowStatusDetails extras object
 * kept beside the model data. Copying builds a copier, whose source is this only for a valid JNI
 * model, and copies base fields into it. It sets the copier's extras from wrapExtras(getExtras()),
 * calls prepare(), and builds a new instance with or without the tree. Finally it places the
 * copier's extras on that instance. getExtras creates extras lazily, so a copy made while the
 * field is null also stores a new extras object on the source.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.GraphQLModelHelper;
import X.GoodwillFriendversaryCampaignModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -382692908)
public final class GraphQLGoodwillFriendversaryCampaign extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled on the first getExtras call; being public, other code can also set
     * or clear it.
     */
    @Nullable
    public ActiveNowStatusDetails extras = null;

    /**
     * Forwards both arguments to BaseModelWithTree and leaves extras null.
     */
    @DoNotStrip
    public GraphQLGoodwillFriendversaryCampaign(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillFriendversaryCampaign graphQLGoodwillFriendversaryCampaign;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillFriendversaryCampaign = this;
        } else {
            graphQLGoodwillFriendversaryCampaign = null;
        }
        GoodwillFriendversaryCampaignModelCopier goodwillFriendversaryCampaignModelCopier = new GoodwillFriendversaryCampaignModelCopier(graphQLGoodwillFriendversaryCampaign);
        // Base fields go into the copier before extras are set and before prepare(), so prepare
        // sees a loaded copier.
        GraphQLModelHelper.copyBaseFields(goodwillFriendversaryCampaignModelCopier, this);
        // getExtras here creates extras on the source if it had none, so copying changes this
        // object's field from null to a new instance.
        goodwillFriendversaryCampaignModelCopier.extras = GraphQLModelHelper.wrapExtras(getExtras());
        goodwillFriendversaryCampaignModelCopier.prepare();
        // The cast holds only if buildWithTree returns an instance of the class it is given; the
        // name and tag match getTypeName and @ModelIdentity.
        GraphQLGoodwillFriendversaryCampaign graphQLGoodwillFriendversaryCampaign2 = (GraphQLGoodwillFriendversaryCampaign) goodwillFriendversaryCampaignModelCopier.buildWithTree(GraphQLGoodwillFriendversaryCampaign.class, "GoodwillFriendversaryCampaign", -382692908);
        // Moves the copier's extras onto the copy. Without this, the copy's field would keep
        // whatever the build left, and getExtras would then create a separate object instead of
        // returning the wrapped one.
        graphQLGoodwillFriendversaryCampaign2.extras = goodwillFriendversaryCampaignModelCopier.extras;
        return graphQLGoodwillFriendversaryCampaign2;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillFriendversaryCampaign graphQLGoodwillFriendversaryCampaign;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillFriendversaryCampaign = this;
        } else {
            graphQLGoodwillFriendversaryCampaign = null;
        }
        GoodwillFriendversaryCampaignModelCopier goodwillFriendversaryCampaignModelCopier = new GoodwillFriendversaryCampaignModelCopier(graphQLGoodwillFriendversaryCampaign);
        // Same sequence as copyWithTree; only buildWithoutTree differs.
        GraphQLModelHelper.copyBaseFields(goodwillFriendversaryCampaignModelCopier, this);
        goodwillFriendversaryCampaignModelCopier.extras = GraphQLModelHelper.wrapExtras(getExtras());
        goodwillFriendversaryCampaignModelCopier.prepare();
        GraphQLGoodwillFriendversaryCampaign graphQLGoodwillFriendversaryCampaign2 = (GraphQLGoodwillFriendversaryCampaign) goodwillFriendversaryCampaignModelCopier.buildWithoutTree(GraphQLGoodwillFriendversaryCampaign.class, "GoodwillFriendversaryCampaign", -382692908);
        graphQLGoodwillFriendversaryCampaign2.extras = goodwillFriendversaryCampaignModelCopier.extras;
        return graphQLGoodwillFriendversaryCampaign2;
    }

    /**
     * Never returns null: a missing value is created once and kept, so later calls return the same
     * object until the field is reassigned.
     */
    @Override
    public final ActiveNowStatusDetails getExtras() {
        if (this.extras == null) {
            this.extras = ActiveNowStatusDetails.create();
        }
        return this.extras;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GoodwillFriendversaryCampaign";
    }
}
