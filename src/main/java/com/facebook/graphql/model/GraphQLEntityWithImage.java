/*
 * Model class whose type name is not fixed. Copies take the name from the builder made by
 * EntityWithImageBuilder.fromModel, while getTypeName asks the superclass when
 * isValidGraphServicesJNIModel() is true and ModelTypeNameResolver otherwise. Only the tag
 * 1413379967 stays the same for every copy.
 */
package com.facebook.graphql.model;

import X.EntityWithImageBuilder;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1413379967)
@GeneratedGraphQL
public final class GraphQLEntityWithImage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntityWithImage(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        EntityWithImageBuilder builder = EntityWithImageBuilder.fromModel(this);
        String rawType = GraphQLModelHelper.typeNameOf(builder);
        // The name is read from the builder rather than written in, so a copy keeps whatever name
        // the builder reports; GraphQLAssertions.assertTypeName receives it before it reaches the
        // build call.
        GraphQLAssertions.assertTypeName(rawType);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLEntityWithImage.class, rawType, 1413379967);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        EntityWithImageBuilder builder = EntityWithImageBuilder.fromModel(this);
        String rawType = GraphQLModelHelper.typeNameOf(builder);
        GraphQLAssertions.assertTypeName(rawType);
        return GraphQLModelHelper.buildMutable(builder, GraphQLEntityWithImage.class, rawType, 1413379967);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Either branch can return null, which the @Nullable annotation permits.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
