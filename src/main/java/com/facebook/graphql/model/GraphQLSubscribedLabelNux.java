/*
 * Rebuilds a SubscribedLabelNux model as a tree. Each build method creates a
 * SubscribedLabelNuxHelper, which holds this model only when isValidGraphServicesJNIModel() is
 * true, and calls resolveFields. It then passes the helper to createTree or createFlatTree with
 * the name and tag 157208527 from the annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubscribedLabelNuxHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 157208527)
@GeneratedGraphQL
public final class GraphQLSubscribedLabelNux extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubscribedLabelNux(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        GraphQLModelHelper subscribedLabelNuxHelper = new SubscribedLabelNuxHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Must come before the createTree call that follows.
        subscribedLabelNuxHelper.resolveFields();
        return GraphQLModelHelper.createTree(subscribedLabelNuxHelper, GraphQLSubscribedLabelNux.class, "SubscribedLabelNux", 157208527);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper subscribedLabelNuxHelper = new SubscribedLabelNuxHelper(!isValidGraphServicesJNIModel() ? null : this);
        subscribedLabelNuxHelper.resolveFields();
        // Flat variant of the same steps. Keep it in step with buildModelTree.
        return GraphQLModelHelper.createFlatTree(subscribedLabelNuxHelper, GraphQLSubscribedLabelNux.class, "SubscribedLabelNux", 157208527);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubscribedLabelNux";
    }
}
