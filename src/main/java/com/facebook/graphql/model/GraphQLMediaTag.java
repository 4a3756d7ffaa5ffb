/*
 * Defines the model for the GraphQL type "MediaTag". Its two copy methods each build a
 * MediaTagTreeBuilder from this instance, run fillTree, and let GraphQLModelHelper create a
 * mutable or an immutable MediaTag. The class itself holds no fields.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MediaTagTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag here and the integer passed to both copy calls are the same value and must be kept
 * in step.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -855108847)
public final class GraphQLMediaTag extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMediaTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MediaTag";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is given this only when isValidGraphServicesJNIModel() is true, otherwise
        // null.
        GraphQLModelHelper graphQLModelHelper = new MediaTagTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // fillTree must come before the helper call so the copy is made from a filled builder.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMediaTag.class, "MediaTag", -855108847);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Mirrors toMutableCopy, except that it ends with createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = new MediaTagTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMediaTag.class, "MediaTag", -855108847);
    }
}
