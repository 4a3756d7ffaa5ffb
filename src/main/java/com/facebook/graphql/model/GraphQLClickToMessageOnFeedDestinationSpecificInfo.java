/*
 * Model for the "ClickToMessageOnFeedDestinationSpecificInfo" GraphQL type, typeTag 1876003472.
 * Each copy seeds a builder, copies three fields into it by key through GraphQLModelHelper and
 * then builds the immutable or mutable result. Its typeTag is the one
 * GraphQLClickToMessageOnFeedInfo passes when copying its lists of these models.
 */
package com.facebook.graphql.model;

import X.ClickToMessageOnFeedDestinationSpecificInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1876003472)
public final class GraphQLClickToMessageOnFeedDestinationSpecificInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLClickToMessageOnFeedDestinationSpecificInfo(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true; the field
        // copies below still read from this either way.
        ClickToMessageOnFeedDestinationSpecificInfoBuilder builder = new ClickToMessageOnFeedDestinationSpecificInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Three fields are copied by key, each with the helper for its kind: a scalar (688108573),
        // an object (253607422) and a list (-214699517).
        GraphQLModelHelper.copyScalarField(builder, this, 688108573);
        GraphQLModelHelper.copyObjectField(builder, this, 253607422);
        GraphQLModelHelper.copyListField(builder, this, -214699517);
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, "ClickToMessageOnFeedDestinationSpecificInfo", 1876003472);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        // Same steps as getImmutableCopy; a field copied in one method and left out of the other
        // would make the two copies differ.
        ClickToMessageOnFeedDestinationSpecificInfoBuilder builder = new ClickToMessageOnFeedDestinationSpecificInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyScalarField(builder, this, 688108573);
        GraphQLModelHelper.copyObjectField(builder, this, 253607422);
        GraphQLModelHelper.copyListField(builder, this, -214699517);
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, "ClickToMessageOnFeedDestinationSpecificInfo", 1876003472);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the type name given to both copy helpers.
        return "ClickToMessageOnFeedDestinationSpecificInfo";
    }
}
