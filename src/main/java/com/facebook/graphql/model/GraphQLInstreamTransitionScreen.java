/*
 * Copies a transition-screen model by creating its builder, calling copyBaseFields on it, and then
 * finishing with ModelBuilder.build or buildNonStrict. No per-field copy calls appear here:
 * whatever is copied comes from copyBaseFields. The builder is given this model only when it is a
 * valid JNI model, and null otherwise. The fixed type name and the tag 1312234256 are repeated in
 * both builds and must match getTypeName and @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.InstreamTransitionScreenBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1312234256)
@GeneratedGraphQL
public final class GraphQLInstreamTransitionScreen extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLInstreamTransitionScreen(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        InstreamTransitionScreenBuilder builder = new InstreamTransitionScreenBuilder(isValidGraphServicesJNIModel() ? this : null);
        // copyBaseFields must run before build, because build is the step that produces the copy
        // from the builder's state.
        builder.copyBaseFields();
        return ModelBuilder.build(builder, GraphQLInstreamTransitionScreen.class, "InstreamTransitionScreen", 1312234256);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        InstreamTransitionScreenBuilder builder = new InstreamTransitionScreenBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.copyBaseFields();
        // Mirrors copyWithTree step for step, so any change to the builder setup should be made in
        // both methods.
        return ModelBuilder.buildNonStrict(builder, GraphQLInstreamTransitionScreen.class, "InstreamTransitionScreen", 1312234256);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A constant, so every instance of this class reports the same name whatever its contents.
        return "InstreamTransitionScreen";
    }
}
