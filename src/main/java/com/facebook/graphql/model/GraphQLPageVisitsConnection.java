/*
 * Converts a PageVisitsConnection model to immutable or mutable form. It seeds a builder, copies
 * the connection fields with one shared helper call, and builds the chosen variant. The two
 * methods differ only in their last call.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageVisitsConnectionBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -403443732)
@GeneratedGraphQL
public final class GraphQLPageVisitsConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageVisitsConnection";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder is seeded with this model only when the validity check passes; otherwise it
        // gets null.
        PageVisitsConnectionBuilder builder = new PageVisitsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Connection fields are copied as a group, so no field keys appear here.
        GraphQLModelHelper.copyConnectionFields(builder, this);
        // The tag -403443732 and the name must match @ModelIdentity and getTypeName.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageVisitsConnection.class, "PageVisitsConnection", -403443732);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageVisitsConnectionBuilder builder = new PageVisitsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyConnectionFields(builder, this);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageVisitsConnection.class, "PageVisitsConnection", -403443732);
    }

    @DoNotStrip
    public GraphQLPageVisitsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
