/*
 * Models the NTBundleAttribute GraphQL type, whose type name is resolved at run time rather than
 * fixed. Each flat-model method builds an NTBundleAttributeBuilder from this through of and asks
 * GraphQLModelHelper to resolve a type name from that builder. It checks that the name is not
 * empty, then builds an immutable or a mutable flat model under that name with tag -747443972.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.ModelTypeNameResolver;
import support.NTBundleAttributeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -747443972)
@GeneratedGraphQL
public final class GraphQLNTBundleAttribute extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNTBundleAttribute(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        NTBundleAttributeBuilder builder = NTBundleAttributeBuilder.of(this);
        String typeName = GraphQLModelHelper.resolveTypeName(builder);
        // The resolved name goes straight into the flat model, so it is checked for emptiness
        // first.
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNTBundleAttribute.class, typeName, -747443972);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        NTBundleAttributeBuilder builder = NTBundleAttributeBuilder.of(this);
        String typeName = GraphQLModelHelper.resolveTypeName(builder);
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNTBundleAttribute.class, typeName, -747443972);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A valid JNI-backed model reports its stored name through the base class; any other model
        // asks ModelTypeNameResolver for a fallback.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveFallbackTypeName(this);
    }
}
