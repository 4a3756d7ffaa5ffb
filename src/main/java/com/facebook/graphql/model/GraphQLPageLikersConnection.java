/*
 * Converts a PageLikersConnection model to immutable or mutable form. It seeds a builder, copies
 * the connection fields with one shared helper call, and builds the requested variant. Both
 * methods use the same steps.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageLikersConnectionBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1016182429)
@GeneratedGraphQL
public final class GraphQLPageLikersConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageLikersConnection";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder gets this model as its source only if isValidGraphServicesJNIModel returns
        // true; otherwise it gets null.
        PageLikersConnectionBuilder builder = new PageLikersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // One helper call copies all connection fields, so no field keys are listed here, unlike
        // the models that copy fields singly.
        GraphQLModelHelper.copyConnectionFields(builder, this);
        // The tag -1016182429 must stay equal to the @ModelIdentity typeTag above.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageLikersConnection.class, "PageLikersConnection", -1016182429);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageLikersConnectionBuilder builder = new PageLikersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyConnectionFields(builder, this);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageLikersConnection.class, "PageLikersConnection", -1016182429);
    }

    @DoNotStrip
    public GraphQLPageLikersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
