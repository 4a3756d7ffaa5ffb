/*
 * Defines a generated GraphQL model that makes its copies through a
 * LifeEventPermalinkItemsConnectionAdapter. Both copy methods take the same path. The adapter is
 * given this instance when isValidGraphServicesJNIModel() is true and null otherwise. initialize()
 * is then called on the builder. Finally the builder goes to GraphQLModelHelper along with the
 * class, the fixed type name and the tag from @ModelIdentity. The only difference between the two
 * copies is whether the snapshot or the no-snapshot build helper runs.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LifeEventPermalinkItemsConnectionAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1830660775)
public final class GraphQLLifeEventPermalinkItemsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLifeEventPermalinkItemsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // An instance that fails the validity check is never handed to the adapter; the adapter is
        // built from null instead.
        GraphQLLifeEventPermalinkItemsConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LifeEventPermalinkItemsConnectionAdapter(connection);
        builder.initialize();
        // The literal tag here equals the @ModelIdentity typeTag, and the name equals what
        // getTypeName returns, so a change to either must be made in all three places.
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLifeEventPermalinkItemsConnection.class, "LifeEventPermalinkItemsConnection", 1830660775);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLifeEventPermalinkItemsConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LifeEventPermalinkItemsConnectionAdapter(connection);
        builder.initialize();
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLifeEventPermalinkItemsConnection.class, "LifeEventPermalinkItemsConnection", 1830660775);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LifeEventPermalinkItemsConnection";
    }
}
