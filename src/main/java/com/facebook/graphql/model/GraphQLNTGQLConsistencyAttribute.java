/*
 * Models the NTGQLConsistencyAttribute GraphQL type, which has a run-time type name. getFlatModel
 * and getFlatModelCopy create an NTGQLConsistencyAttributeBuilder seeded with this or with null
 * and obtain a type name from GraphQLModelHelper.resolveTypeNameFor using both the builder and
 * this. They run checkNotEmpty on the name, then build the immutable or mutable flat model under
 * that name with tag -437163357. getTypeName uses the stored name only for a valid JNI-backed
 * model.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.ModelTypeNameResolver;
import support.NTGQLConsistencyAttributeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -437163357)
@GeneratedGraphQL
public final class GraphQLNTGQLConsistencyAttribute extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNTGQLConsistencyAttribute(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        GraphQLNTGQLConsistencyAttribute source = !isValidGraphServicesJNIModel() ? null : this;
        NTGQLConsistencyAttributeBuilder builder = new NTGQLConsistencyAttributeBuilder(source);
        String typeName = GraphQLModelHelper.resolveTypeNameFor(builder, this);
        // The check runs after resolution and before the name reaches the flat model as its type
        // name.
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNTGQLConsistencyAttribute.class, typeName, -437163357);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLNTGQLConsistencyAttribute source = !isValidGraphServicesJNIModel() ? null : this;
        NTGQLConsistencyAttributeBuilder builder = new NTGQLConsistencyAttributeBuilder(source);
        String typeName = GraphQLModelHelper.resolveTypeNameFor(builder, this);
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNTGQLConsistencyAttribute.class, typeName, -437163357);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // isValidGraphServicesJNIModel picks the source of the name: the base class's stored name
        // when it returns true, and ModelTypeNameResolver's fallback for this when it returns
        // false.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveFallbackTypeName(this);
    }
}
