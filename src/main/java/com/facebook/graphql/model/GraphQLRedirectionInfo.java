/*
 * Makes tree and flat copies of redirection info. Both copy methods fill a RedirectionInfoBuilder
 * with a GraphQLRedirectionReason enum field and a string field, in that order. They then build
 * with the name "RedirectionInfo" and the tag -1244020082, which @ModelIdentity also declares.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.RedirectionInfoBuilder;
import shared.TreeModel;

import com.facebook.graphql.enums.GraphQLRedirectionReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1244020082)
@GeneratedGraphQL
public final class GraphQLRedirectionInfo extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLRedirectionInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        ModelBuilder builder = new RedirectionInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The key -934964668 is both read from this model and written to the builder.
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback given to getEnumValue.
        builder.setEnumField((GraphQLRedirectionReason) getEnumValue(GraphQLRedirectionReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -934964668), -934964668);
        // The string field is copied with the static helper, unlike the enum field, which is set
        // directly on the builder.
        ModelBuilder.copyStringField(builder, this, 116079);
        return ModelBuilder.toTreeModel(builder, GraphQLRedirectionInfo.class, "RedirectionInfo", -1244020082);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        ModelBuilder builder = new RedirectionInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same enum-then-string sequence as toTreeCopy; keep the keys identical in both methods.
        builder.setEnumField((GraphQLRedirectionReason) getEnumValue(GraphQLRedirectionReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -934964668), -934964668);
        ModelBuilder.copyStringField(builder, this, 116079);
        return ModelBuilder.toFlatModel(builder, GraphQLRedirectionInfo.class, "RedirectionInfo", -1244020082);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RedirectionInfo";
    }
}
