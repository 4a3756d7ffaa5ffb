package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GiphyStickerImageModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1355694094)
public final class GraphQLGiphyStickerImage extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards the arguments unchanged; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLGiphyStickerImage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGiphyStickerImage graphQLGiphyStickerImage;
        if (isValidGraphServicesJNIModel()) {
            graphQLGiphyStickerImage = this;
        } else {
            graphQLGiphyStickerImage = null;
        }
        GiphyStickerImageModelCopier giphyStickerImageModelCopier = new GiphyStickerImageModelCopier(graphQLGiphyStickerImage);
        // The first field goes through copyFieldWithTag and the second through copyField. Both
        // read from this even when the copier was built with null, and they run before the build
        // so the copier already holds them when it is handed to copyWithTreeOf.
        GraphQLModelHelper.copyFieldWithTag(giphyStickerImageModelCopier, this, -196041627);
        GraphQLModelHelper.copyField(giphyStickerImageModelCopier, this, 116079);
        return GraphQLModelHelper.copyWithTreeOf(giphyStickerImageModelCopier, GraphQLGiphyStickerImage.class, "GiphyStickerImage", 1355694094);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGiphyStickerImage graphQLGiphyStickerImage;
        if (isValidGraphServicesJNIModel()) {
            graphQLGiphyStickerImage = this;
        } else {
            graphQLGiphyStickerImage = null;
        }
        GiphyStickerImageModelCopier giphyStickerImageModelCopier = new GiphyStickerImageModelCopier(graphQLGiphyStickerImage);
        // Same two field copies in the same order as copyWithTree, so both copy paths start from
        // the same copier state.
        GraphQLModelHelper.copyFieldWithTag(giphyStickerImageModelCopier, this, -196041627);
        GraphQLModelHelper.copyField(giphyStickerImageModelCopier, this, 116079);
        return GraphQLModelHelper.copyWithoutTreeOf(giphyStickerImageModelCopier, GraphQLGiphyStickerImage.class, "GiphyStickerImage", 1355694094);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal that both copy helpers receive.
        return "GiphyStickerImage";
    }
}
