/*
 * Model object for the GroupBlockedProfilesEdge type that converts itself to a flat or a tree
 * model. Both methods seed a GroupBlockedProfilesEdgeBuilder with this, or with null when
 * isValidGraphServicesJNIModel() returns false. They call fillFromModel() and pass the builder to
 * GraphQLModelHelper together with the class, the name "GroupBlockedProfilesEdge" and the tag
 * -303157943 matching @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupBlockedProfilesEdgeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -303157943)
public final class GraphQLGroupBlockedProfilesEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupBlockedProfilesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Chosen seed: this after a successful validity check, null otherwise.
        GraphQLGroupBlockedProfilesEdge graphQLGroupBlockedProfilesEdge;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupBlockedProfilesEdge = this;
        } else {
            graphQLGroupBlockedProfilesEdge = null;
        }
        GraphQLModelHelper groupBlockedProfilesEdgeBuilder = new GroupBlockedProfilesEdgeBuilder(graphQLGroupBlockedProfilesEdge);
        // Populates the builder before it is handed to createFlatModel.
        groupBlockedProfilesEdgeBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(groupBlockedProfilesEdgeBuilder, GraphQLGroupBlockedProfilesEdge.class, "GroupBlockedProfilesEdge", -303157943);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupBlockedProfilesEdge graphQLGroupBlockedProfilesEdge;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupBlockedProfilesEdge = this;
        } else {
            graphQLGroupBlockedProfilesEdge = null;
        }
        // Repeats the getFlatModel setup so both representations start from the same builder
        // contents.
        GraphQLModelHelper groupBlockedProfilesEdgeBuilder = new GroupBlockedProfilesEdgeBuilder(graphQLGroupBlockedProfilesEdge);
        groupBlockedProfilesEdgeBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(groupBlockedProfilesEdgeBuilder, GraphQLGroupBlockedProfilesEdge.class, "GroupBlockedProfilesEdge", -303157943);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as the name passed to both factories.
        return "GroupBlockedProfilesEdge";
    }
}
