/*
 * Tree-backed model for TaggableActivityIcon, whose only copied field is a nested GraphQLImage
 * model. Both build methods create a TaggableActivityIconBuilder, copy that nested field, and
 * finish with GraphQLModelHelper.create or createCopy, which is the sole difference between them.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TaggableActivityIconBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2033336771)
public final class GraphQLTaggableActivityIcon extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTaggableActivityIcon(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TaggableActivityIcon";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        TaggableActivityIconBuilder taggableActivityIconBuilder = new TaggableActivityIconBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // copyModelField is given the GraphQLImage class so the nested value is copied as that
        // model type; it also takes two integer keys, and the same pair appears in buildModelCopy,
        // so a change to one must be mirrored in the other.
        GraphQLModelHelper.copyModelField(taggableActivityIconBuilder, this, GraphQLImage.class, 100313435, -1101815724);
        return GraphQLModelHelper.create(taggableActivityIconBuilder, GraphQLTaggableActivityIcon.class, "TaggableActivityIcon", 2033336771);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        TaggableActivityIconBuilder taggableActivityIconBuilder = new TaggableActivityIconBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelField(taggableActivityIconBuilder, this, GraphQLImage.class, 100313435, -1101815724);
        return GraphQLModelHelper.createCopy(taggableActivityIconBuilder, GraphQLTaggableActivityIcon.class, "TaggableActivityIcon", 2033336771);
    }
}
