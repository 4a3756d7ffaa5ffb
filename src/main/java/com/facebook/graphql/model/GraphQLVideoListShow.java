/*
 * Converts a VideoListShow model into a tree or flat model. Each converter creates a
 * ListShowBuilder from this, or from null when isValidGraphServicesJNIModel() is false. It adds
 * one field keyed 110371416 through the generic addField, then a list field whose elements are
 * typed GraphQLImage, keyed 1352467182 with a further number -1101815724. It then calls buildTree
 * or buildFlat with the tag 939722485.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.ListShowBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 939722485)
public final class GraphQLVideoListShow extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoListShow(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoListShow graphQLVideoListShow;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoListShow = this;
        } else {
            graphQLVideoListShow = null;
        }
        ListShowBuilder builder = new ListShowBuilder(graphQLVideoListShow);
        // This uses the generic addField, not a typed one such as addStringField, so no value type
        // is named here.
        GraphQLModelHelper.addField(builder, this, 110371416);
        // The element class and both numbers must be repeated exactly in toFlatModel so that the
        // two forms agree.
        GraphQLModelHelper.addListField(builder, this, GraphQLImage.class, 1352467182, -1101815724);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoListShow.class, "VideoListShow", 939722485);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoListShow graphQLVideoListShow;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoListShow = this;
        } else {
            graphQLVideoListShow = null;
        }
        ListShowBuilder builder = new ListShowBuilder(graphQLVideoListShow);
        GraphQLModelHelper.addField(builder, this, 110371416);
        GraphQLModelHelper.addListField(builder, this, GraphQLImage.class, 1352467182, -1101815724);
        // Mirrors toTreeModel's two field calls in the same order.
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoListShow.class, "VideoListShow", 939722485);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as the name passed to both build calls.
        return "VideoListShow";
    }
}
