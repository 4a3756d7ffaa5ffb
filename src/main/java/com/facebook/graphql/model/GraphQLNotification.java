/*
 * Model for the Notification GraphQL type with no fields to copy. Each conversion creates a
 * NotificationBuilder from this instance or from null, finishes it, and builds an immutable or
 * mutable tree with a fixed type name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NotificationBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1764751141)
public final class GraphQLNotification extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array through to the base class.
     */
    @DoNotStrip
    public GraphQLNotification(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "Notification"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // Only a model passing isValidGraphServicesJNIModel() is given to the builder; otherwise
        // it gets null.
        final GraphQLNotification model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NotificationBuilder(model);

        // The builder is finished before GraphQLModelHelper uses it.
        b.finishBuild();
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNotification.class, "Notification", -1764751141);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These repeat toImmutableTree exactly, up to the mutable build call.
        final GraphQLNotification model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NotificationBuilder(model);

        b.finishBuild();
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNotification.class, "Notification", -1764751141);
    }
}
