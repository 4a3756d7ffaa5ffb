/*
 * Rebuilds a SubscribedLabelNuxData model as a tree. Each build method creates a
 * SubscribedLabelNuxDataHelper, which holds this model only when isValidGraphServicesJNIModel() is
 * true, and calls resolveFields on it. It then passes the helper to createTree or createFlatTree
 * with the name and tag 2023543101 from the class annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubscribedLabelNuxDataHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2023543101)
@GeneratedGraphQL
public final class GraphQLSubscribedLabelNuxData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubscribedLabelNuxData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        GraphQLModelHelper subscribedLabelNuxDataHelper = new SubscribedLabelNuxDataHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Runs before the helper is handed to createTree below.
        subscribedLabelNuxDataHelper.resolveFields();
        return GraphQLModelHelper.createTree(subscribedLabelNuxDataHelper, GraphQLSubscribedLabelNuxData.class, "SubscribedLabelNuxData", 2023543101);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper subscribedLabelNuxDataHelper = new SubscribedLabelNuxDataHelper(!isValidGraphServicesJNIModel() ? null : this);
        subscribedLabelNuxDataHelper.resolveFields();
        return GraphQLModelHelper.createFlatTree(subscribedLabelNuxDataHelper, GraphQLSubscribedLabelNuxData.class, "SubscribedLabelNuxData", 2023543101);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name passed in both build methods. Keep them equal.
        return "SubscribedLabelNuxData";
    }
}
