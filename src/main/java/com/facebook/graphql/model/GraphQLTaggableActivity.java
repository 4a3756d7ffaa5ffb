/*
 * Tree-backed model for the TaggableActivity type, whose two build methods pass it through
 * TaggableActivityBuilder and back into a new instance. Both copy a single int field by its key
 * and differ only in ending with GraphQLModelHelper.create or createCopy.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TaggableActivityBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1852726808)
public final class GraphQLTaggableActivity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTaggableActivity(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TaggableActivity";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        TaggableActivityBuilder taggableActivityBuilder = new TaggableActivityBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyIntField(taggableActivityBuilder, this, -580161898);
        // The type tag given here matches the one in @ModelIdentity, and the name matches
        // getTypeName(); changing one without the others would make them disagree.
        return GraphQLModelHelper.create(taggableActivityBuilder, GraphQLTaggableActivity.class, "TaggableActivity", 1852726808);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        TaggableActivityBuilder taggableActivityBuilder = new TaggableActivityBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyIntField(taggableActivityBuilder, this, -580161898);
        return GraphQLModelHelper.createCopy(taggableActivityBuilder, GraphQLTaggableActivity.class, "TaggableActivity", 1852726808);
    }
}
