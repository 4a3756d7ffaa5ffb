/*
 * Models the connection that links a graph search query filter to its values, with flat and tree
 * conversions. Each conversion wraps this instance in a
 * GraphSearchQueryFilterValuesConnectionAdapter, using null instead when it is not a valid
 * GraphServices JNI model. It prepares that adapter and passes it to GraphQLModelHelper with the
 * class, the name and tag 834741072.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterValuesConnectionAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 834741072)
public final class GraphQLGraphSearchQueryFilterValuesConnection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes both arguments to BaseModelWithTree without checks.
     */
    @DoNotStrip
    public GraphQLGraphSearchQueryFilterValuesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGraphSearchQueryFilterValuesConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValuesConnectionAdapter(connection);
        // prepare() is called before the adapter is handed to createFlat.
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilterValuesConnection.class, "GraphSearchQueryFilterValuesConnection", 834741072);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilterValuesConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValuesConnectionAdapter(connection);
        builder.prepare();
        // Name and tag here duplicate the class annotation and getTypeName(); editing one means
        // editing all.
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilterValuesConnection.class, "GraphSearchQueryFilterValuesConnection", 834741072);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQueryFilterValuesConnection";
    }
}
