/*
 * Models the NamePart GraphQL type, the element type of the list field on GraphQLName. Both
 * flat-model methods hand this to NamePartBuilder.of and pass the builder to GraphQLModelHelper
 * under NamePart and tag -203125838, for an immutable or a mutable result.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.NamePartBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is the value GraphQLName passes when it adds its list of these parts.
 */
@ModelIdentity(typeTag = -203125838)
@GeneratedGraphQL
public final class GraphQLNamePart extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNamePart(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        return GraphQLModelHelper.getImmutableFlatModel(NamePartBuilder.of(this), GraphQLNamePart.class, "NamePart", -203125838);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        return GraphQLModelHelper.getMutableFlatModel(NamePartBuilder.of(this), GraphQLNamePart.class, "NamePart", -203125838);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NamePart";
    }
}
