/*
 * Model class whose type name is not fixed. Copies take the name from the builder made by
 * EntityBuilder.fromModel, while getTypeName asks the superclass when
 * isValidGraphServicesJNIModel() is true and ModelTypeNameResolver otherwise. Only the tag
 * 440617967 stays constant across copies.
 */
package com.facebook.graphql.model;

import X.EntityBuilder;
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

@ModelIdentity(typeTag = 440617967)
@GeneratedGraphQL
public final class GraphQLEntity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntity(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        EntityBuilder builder = EntityBuilder.fromModel(this);
        // rawType is read from the builder, so a copy carries the name the builder reports. That
        // name goes through GraphQLAssertions.assertTypeName before the build call uses it.
        String rawType = GraphQLModelHelper.typeNameOf(builder);
        GraphQLAssertions.assertTypeName(rawType);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLEntity.class, rawType, 440617967);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        EntityBuilder builder = EntityBuilder.fromModel(this);
        String rawType = GraphQLModelHelper.typeNameOf(builder);
        GraphQLAssertions.assertTypeName(rawType);
        return GraphQLModelHelper.buildMutable(builder, GraphQLEntity.class, rawType, 440617967);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Both branches can yield null, as the @Nullable annotation allows.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
