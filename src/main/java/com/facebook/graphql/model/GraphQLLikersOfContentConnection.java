/*
 * Defines a generated GraphQL model that copies itself through a LikersOfContentConnectionAdapter.
 * Each copy constructs the adapter and then calls GraphQLModelHelper.populateFields with both the
 * adapter and this instance. It then builds with the class, the fixed name and the @ModelIdentity
 * tag. No initialize() call appears here; populateFields is the only step between construction and
 * build.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LikersOfContentConnectionAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 329257907)
public final class GraphQLLikersOfContentConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLikersOfContentConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // The adapter gets this instance only when isValidGraphServicesJNIModel() is true;
        // otherwise it is constructed from null.
        GraphQLLikersOfContentConnection connection = isValidGraphServicesJNIModel() ? this : null;
        LikersOfContentConnectionAdapter forModel = new LikersOfContentConnectionAdapter(connection);
        // populateFields is passed this whether or not the adapter received null, and it must run
        // before the build call that consumes the adapter.
        GraphQLModelHelper.populateFields(forModel, this);
        return GraphQLModelHelper.buildWithSnapshot(forModel, GraphQLLikersOfContentConnection.class, "LikersOfContentConnection", 329257907);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLikersOfContentConnection connection = isValidGraphServicesJNIModel() ? this : null;
        LikersOfContentConnectionAdapter forModel = new LikersOfContentConnectionAdapter(connection);
        // Mirrors copyWithSnapshot step for step; only the build helper differs.
        GraphQLModelHelper.populateFields(forModel, this);
        return GraphQLModelHelper.buildWithoutSnapshot(forModel, GraphQLLikersOfContentConnection.class, "LikersOfContentConnection", 329257907);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LikersOfContentConnection";
    }
}
