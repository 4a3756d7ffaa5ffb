/*
 * Produces frozen or thawed copies of an XCXPContentDestinationMetadata result without copying any
 * fields in this class. ContentDestinationMetadataHelper.fromModel prepares a builder from this
 * model, and GraphQLModelHelper finishes it in the requested form.
 * GraphQLXCXPContentDestinationMetadataResponse nests this type and passes the same tag,
 * -1389043135, when it copies it.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ContentDestinationMetadataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1389043135)
public final class GraphQLXCXPContentDestinationMetadata extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XCXPContentDestinationMetadata";
    }

    @DoNotStrip
    public GraphQLXCXPContentDestinationMetadata(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // The name and tag passed here equal getTypeName() and the @ModelIdentity typeTag, and
        // they must stay equal to the values used by the response model that nests this type.
        return GraphQLModelHelper.freezeBuilder(ContentDestinationMetadataHelper.fromModel(this), GraphQLXCXPContentDestinationMetadata.class, "XCXPContentDestinationMetadata", -1389043135);
    }

    @Override
    public final BaseModelWithTree thaw() {
        // Calls fromModel again instead of reusing freeze's builder, so each call starts from a
        // new builder.
        return GraphQLModelHelper.thawBuilder(ContentDestinationMetadataHelper.fromModel(this), GraphQLXCXPContentDestinationMetadata.class, "XCXPContentDestinationMetadata", -1389043135);
    }
}
