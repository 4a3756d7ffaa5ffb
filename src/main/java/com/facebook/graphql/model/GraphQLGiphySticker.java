/*
 * Copies a Giphy sticker model. Each copy method builds a GiphyStickerModelCopier, prepares it,
 * and finishes through GraphQLModelHelper under the name "GiphySticker" and the @ModelIdentity
 * tag. The tree and non-tree paths are identical except for the helper they call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GiphyStickerModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1216642518)
public final class GraphQLGiphySticker extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands typeTag and fieldKeys, which may be null, to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLGiphySticker(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGiphySticker graphQLGiphySticker;
        // The copier's source is this only for a valid JNI model; otherwise it is constructed with
        // null.
        if (isValidGraphServicesJNIModel()) {
            graphQLGiphySticker = this;
        } else {
            graphQLGiphySticker = null;
        }
        GiphyStickerModelCopier giphyStickerModelCopier = new GiphyStickerModelCopier(graphQLGiphySticker);
        giphyStickerModelCopier.prepare();
        // The name and tag must match getTypeName and @ModelIdentity; all three are separate
        // literals.
        return GraphQLModelHelper.copyWithTreeOf(giphyStickerModelCopier, GraphQLGiphySticker.class, "GiphySticker", -1216642518);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGiphySticker graphQLGiphySticker;
        if (isValidGraphServicesJNIModel()) {
            graphQLGiphySticker = this;
        } else {
            graphQLGiphySticker = null;
        }
        GiphyStickerModelCopier giphyStickerModelCopier = new GiphyStickerModelCopier(graphQLGiphySticker);
        // prepare() must come before the copier is handed to the helper, as in copyWithTree.
        giphyStickerModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(giphyStickerModelCopier, GraphQLGiphySticker.class, "GiphySticker", -1216642518);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GiphySticker";
    }
}
