/*
 * Tree-backed model for TaggableActivityAllIconsConnection that rebuilds itself through
 * TaggableActivityAllIconsConnectionBuilder. Unlike models that copy fields one key at a time,
 * both build methods leave the field transfer to the builder's populate() call. They then pass the
 * builder to GraphQLModelHelper.create or createCopy with this class, name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TaggableActivityAllIconsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1430831630)
public final class GraphQLTaggableActivityAllIconsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTaggableActivityAllIconsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TaggableActivityAllIconsConnection";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // The model is handed to the builder as its source only when
        // isValidGraphServicesJNIModel() is true, and null is passed otherwise.
        GraphQLModelHelper taggableActivityAllIconsConnectionBuilder = new TaggableActivityAllIconsConnectionBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // populate() must run before create, since create receives the builder as it stands at
        // that point.
        taggableActivityAllIconsConnectionBuilder.populate();
        return GraphQLModelHelper.create(taggableActivityAllIconsConnectionBuilder, GraphQLTaggableActivityAllIconsConnection.class, "TaggableActivityAllIconsConnection", -1430831630);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLModelHelper taggableActivityAllIconsConnectionBuilder = new TaggableActivityAllIconsConnectionBuilder(!isValidGraphServicesJNIModel() ? null : this);
        taggableActivityAllIconsConnectionBuilder.populate();
        return GraphQLModelHelper.createCopy(taggableActivityAllIconsConnectionBuilder, GraphQLTaggableActivityAllIconsConnection.class, "TaggableActivityAllIconsConnection", -1430831630);
    }
}
