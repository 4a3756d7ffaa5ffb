/*
 * Represents a GraphQL model type with a fixed name that can be rebuilt into a tree-backed or a
 * flat model. Both rebuilds pass the helper's static wrap of this instance to GraphQLModelHelper
 * with the class, name and tag.
 */
package com.facebook.graphql.model;

import X.ApplicationHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -459770721)
public final class GraphQLApplication extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLApplication(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Application";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // wrap is called on this directly, with no validity check or prepare step in this class.
        return GraphQLModelHelper.buildModel(ApplicationHelper.wrap(this), GraphQLApplication.class, "Application", -459770721);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        return GraphQLModelHelper.buildFlatModel(ApplicationHelper.wrap(this), GraphQLApplication.class, "Application", -459770721);
    }
}
