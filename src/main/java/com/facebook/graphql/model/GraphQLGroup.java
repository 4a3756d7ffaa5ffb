/*
 * Model object for the Group type whose flat and tree conversions both get their builder from
 * GroupBuilder.fromModel(this). They then pass it to GraphQLModelHelper with the class, the name
 * "Group" and the tag 59994420. Here this is passed directly, with no
 * isValidGraphServicesJNIModel() check.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 59994420)
public final class GraphQLGroup extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroup(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // fromModel(this) is called anew for each conversion rather than being shared between
        // them.
        return GraphQLModelHelper.createFlatModel(GroupBuilder.fromModel(this), GraphQLGroup.class, "Group", 59994420);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        return GraphQLModelHelper.createTreeModel(GroupBuilder.fromModel(this), GraphQLGroup.class, "Group", 59994420);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name given to both factory calls.
        return "Group";
    }
}
