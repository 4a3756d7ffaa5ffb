/*
 * Represents the MultilingualPostTranslation GraphQL type and produces flat models of it. Both
 * flat-model methods pass this directly to MultilingualPostTranslationBuilder.of, with no
 * isValidGraphServicesJNIModel check and no prepare call. They then ask GraphQLModelHelper for an
 * immutable or a mutable flat model under the fixed name and tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MultilingualPostTranslationBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1314353429)
@GeneratedGraphQL
public final class GraphQLMultilingualPostTranslation extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMultilingualPostTranslation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        return GraphQLModelHelper.getImmutableFlatModel(MultilingualPostTranslationBuilder.of(this), GraphQLMultilingualPostTranslation.class, "MultilingualPostTranslation", 1314353429);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        return GraphQLModelHelper.getMutableFlatModel(MultilingualPostTranslationBuilder.of(this), GraphQLMultilingualPostTranslation.class, "MultilingualPostTranslation", 1314353429);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MultilingualPostTranslation";
    }
}
