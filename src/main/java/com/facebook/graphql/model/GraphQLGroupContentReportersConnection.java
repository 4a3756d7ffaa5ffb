/*
 * Model object for GroupContentReportersConnection whose two conversions produce a flat or a tree
 * model. Each builds a GroupContentReportersConnectionBuilder from this, or from null when
 * isValidGraphServicesJNIModel() is false. It calls fillFromModel() and gives the builder to
 * GraphQLModelHelper with the class, the name "GroupContentReportersConnection" and the tag
 * 1170704509 declared in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupContentReportersConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1170704509)
public final class GraphQLGroupContentReportersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupContentReportersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Seed for the builder: this when the validity check passes, null in every other case.
        GraphQLGroupContentReportersConnection graphQLGroupContentReportersConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupContentReportersConnection = this;
        } else {
            graphQLGroupContentReportersConnection = null;
        }
        GraphQLModelHelper groupContentReportersConnectionBuilder = new GroupContentReportersConnectionBuilder(graphQLGroupContentReportersConnection);
        // The builder is populated here, before createFlatModel reads it.
        groupContentReportersConnectionBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(groupContentReportersConnectionBuilder, GraphQLGroupContentReportersConnection.class, "GroupContentReportersConnection", 1170704509);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupContentReportersConnection graphQLGroupContentReportersConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupContentReportersConnection = this;
        } else {
            graphQLGroupContentReportersConnection = null;
        }
        // Same setup as getFlatModel; only the final factory differs, so both forms come from the
        // same builder contents.
        GraphQLModelHelper groupContentReportersConnectionBuilder = new GroupContentReportersConnectionBuilder(graphQLGroupContentReportersConnection);
        groupContentReportersConnectionBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(groupContentReportersConnectionBuilder, GraphQLGroupContentReportersConnection.class, "GroupContentReportersConnection", 1170704509);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must stay equal to the name used in both factory calls.
        return "GroupContentReportersConnection";
    }
}
