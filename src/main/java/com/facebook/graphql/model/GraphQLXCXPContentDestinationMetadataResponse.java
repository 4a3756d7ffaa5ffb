/*
 * Wraps an XCXPContentDestinationMetadataResponse result that holds one nested field of type
 * GraphQLXCXPContentDestinationMetadata. freeze and thaw each create a new builder, seeding it
 * with this model only when isValidGraphServicesJNIModel() is true. They then copy the nested
 * field and hand the builder to GraphQLModelHelper, which produces the frozen or thawed form.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ContentDestinationMetadataResponseBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 724608069)
public final class GraphQLXCXPContentDestinationMetadataResponse extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XCXPContentDestinationMetadataResponse";
    }

    @DoNotStrip
    public GraphQLXCXPContentDestinationMetadataResponse(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        ContentDestinationMetadataResponseBuilder p = new ContentDestinationMetadataResponseBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the nested field stored under key -634609193. The class and tag passed with it,
        // -1389043135, are the ones GraphQLXCXPContentDestinationMetadata declares, so a change to
        // that type's identity must be made here as well.
        GraphQLModelHelper.copyModelField(p, this, GraphQLXCXPContentDestinationMetadata.class, -634609193, -1389043135);
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXCXPContentDestinationMetadataResponse.class, "XCXPContentDestinationMetadataResponse", 724608069);
    }

    @Override
    public final BaseModelWithTree thaw() {
        ContentDestinationMetadataResponseBuilder p = new ContentDestinationMetadataResponseBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Repeats freeze's copy with identical arguments; only the final build call differs.
        GraphQLModelHelper.copyModelField(p, this, GraphQLXCXPContentDestinationMetadata.class, -634609193, -1389043135);
        return GraphQLModelHelper.thawBuilder(p, GraphQLXCXPContentDestinationMetadataResponse.class, "XCXPContentDestinationMetadataResponse", 724608069);
    }
}
