/*
 * Wraps one record type as a model that can be turned into an immutable or a mutable copy. Both
 * conversions build a SponsoredBumpersDataTree, seeded with this object only when
 * isValidGraphServicesJNIModel() succeeds and with null otherwise. They add a list of
 * GraphQLStoryBumper models and a single GraphQLStoryBumper model, both read from this. They then
 * pass the tree to GraphQLModelHelper with the class, the type name and the tag -613304270 that
 * @ModelIdentity also carries.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SponsoredBumpersDataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -613304270)
public final class GraphQLXFBSponsoredBumpersData extends BaseModelWithTree implements GraphQLModel {
    /**
     * The typeTag and the nullable fieldKeys array go straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLXFBSponsoredBumpersData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBSponsoredBumpersData graphQLXFBSponsoredBumpersData;
        // If the check fails, the tree is seeded with null, yet both model fields are still read
        // from this.
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSponsoredBumpersData = this;
        } else {
            graphQLXFBSponsoredBumpersData = null;
        }
        SponsoredBumpersDataTree sponsoredBumpersDataTree = new SponsoredBumpersDataTree(graphQLXFBSponsoredBumpersData);
        // The list call and the single-model call both pass GraphQLStoryBumper.class and the same
        // trailing value 1798033594; only the field key differs, 512462487 for the list and
        // -648752041 for the single model.
        GraphQLModelHelper.addModelListField(sponsoredBumpersDataTree, this, GraphQLStoryBumper.class, 512462487, 1798033594);
        GraphQLModelHelper.addModelField(sponsoredBumpersDataTree, this, GraphQLStoryBumper.class, -648752041, 1798033594);
        return GraphQLModelHelper.immutableFrom(sponsoredBumpersDataTree, GraphQLXFBSponsoredBumpersData.class, "XFBSponsoredBumpersData", -613304270);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBSponsoredBumpersData";
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBSponsoredBumpersData graphQLXFBSponsoredBumpersData;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBSponsoredBumpersData = this;
        } else {
            graphQLXFBSponsoredBumpersData = null;
        }
        SponsoredBumpersDataTree sponsoredBumpersDataTree = new SponsoredBumpersDataTree(graphQLXFBSponsoredBumpersData);
        // Keep these two calls in step with toImmutableModel, including the shared class and
        // trailing value.
        GraphQLModelHelper.addModelListField(sponsoredBumpersDataTree, this, GraphQLStoryBumper.class, 512462487, 1798033594);
        GraphQLModelHelper.addModelField(sponsoredBumpersDataTree, this, GraphQLStoryBumper.class, -648752041, 1798033594);
        return GraphQLModelHelper.mutableFrom(sponsoredBumpersDataTree, GraphQLXFBSponsoredBumpersData.class, "XFBSponsoredBumpersData", -613304270);
    }
}
