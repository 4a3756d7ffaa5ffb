/*
 * Wraps int-array model data and produces tree or flat copies through a builder. The builder is
 * seeded with this object only when it is a valid JNI model. The builder is prepared and passed to
 * GraphQLModelBuilder with the literal name and fixed tag. No other fields are copied here.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.HashtagBuilder;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1792779701)
public final class GraphQLHashtag extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLHashtag(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Held as the base builder type, since only prepareBuild and the static build call use it.
        GraphQLModelBuilder builder = new HashtagBuilder(isValidGraphServicesJNIModel() ? this : null);
        // prepareBuild runs before building in both conversions.
        builder.prepareBuild();
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLHashtag.class, "Hashtag", 1792779701);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLModelBuilder builder = new HashtagBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.prepareBuild();
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLHashtag.class, "Hashtag", 1792779701);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name passed to both build calls.
        return "Hashtag";
    }
}
