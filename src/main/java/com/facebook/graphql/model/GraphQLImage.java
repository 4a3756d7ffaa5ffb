/*
 * Copies an Image model and carries along an extra ActiveNowStatusDetails value that lives in a
 * plain Java field. Both copy methods build through ImageBuilder.fromModel and then copy the
 * builder's imageData onto the new model. getImageData creates and caches a value on first access
 * when none has been set.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.ImageBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1101815724)
public final class GraphQLImage extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This field is null until a copy method sets it or getImageData creates it. Reading it
     * through getImageData avoids seeing null.
     */
    @Nullable
    public ActiveNowStatusDetails imageData = null;

    @DoNotStrip
    public GraphQLImage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        ImageBuilder builder = ImageBuilder.fromModel(this);
        // The cast holds only if buildTreeModel returns an instance of the class passed in;
        // otherwise it throws ClassCastException.
        GraphQLImage graphQLImage = (GraphQLImage) builder.buildTreeModel(GraphQLImage.class, "Image", -1101815724);
        // Set on the new model after the build. It may be null if the builder holds none, in which
        // case getImageData on the copy creates a fresh value.
        graphQLImage.imageData = builder.imageData;
        return graphQLImage;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        ImageBuilder builder = ImageBuilder.fromModel(this);
        GraphQLImage graphQLImage = (GraphQLImage) builder.buildFlatModel(GraphQLImage.class, "Image", -1101815724);
        // Same imageData transfer as in copyWithTree, applied to the flat copy.
        graphQLImage.imageData = builder.imageData;
        return graphQLImage;
    }

    @Override
    public final ActiveNowStatusDetails getImageData() {
        ActiveNowStatusDetails activeNowStatusDetails = this.imageData;
        if (activeNowStatusDetails != null) {
            return activeNowStatusDetails;
        }
        // Created lazily on first access and cached.
        ActiveNowStatusDetails created = ActiveNowStatusDetails.create();
        this.imageData = created;
        return created;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Image";
    }
}
