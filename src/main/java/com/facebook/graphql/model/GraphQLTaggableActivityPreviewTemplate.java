/*
 * Tree-backed model for TaggableActivityPreviewTemplate that rebuilds through
 * TaggableActivityPreviewTemplateBuilder. Each build method makes the builder, lets populate()
 * fill it, and passes it to GraphQLModelHelper with this class, the fixed type name and the type
 * tag 633153136 from @ModelIdentity. buildModel uses create and buildModelCopy uses createCopy.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TaggableActivityPreviewTemplateBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 633153136)
public final class GraphQLTaggableActivityPreviewTemplate extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTaggableActivityPreviewTemplate(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TaggableActivityPreviewTemplate";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // The builder is given this model only when isValidGraphServicesJNIModel() is true;
        // otherwise it is constructed with null.
        GraphQLModelHelper taggableActivityPreviewTemplateBuilder = new TaggableActivityPreviewTemplateBuilder(!isValidGraphServicesJNIModel() ? null : this);
        taggableActivityPreviewTemplateBuilder.populate();
        return GraphQLModelHelper.create(taggableActivityPreviewTemplateBuilder, GraphQLTaggableActivityPreviewTemplate.class, "TaggableActivityPreviewTemplate", 633153136);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        // Same steps as buildModel; keep the two methods in step when the fields change.
        GraphQLModelHelper taggableActivityPreviewTemplateBuilder = new TaggableActivityPreviewTemplateBuilder(!isValidGraphServicesJNIModel() ? null : this);
        taggableActivityPreviewTemplateBuilder.populate();
        return GraphQLModelHelper.createCopy(taggableActivityPreviewTemplateBuilder, GraphQLTaggableActivityPreviewTemplate.class, "TaggableActivityPreviewTemplate", 633153136);
    }
}
