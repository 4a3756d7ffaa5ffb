/*
 * Copies a job-opening model: it creates the builder, with this model as its source only when it
 * is a valid JNI model, then calls copyBaseFields. The strict copy finishes with
 * ModelBuilder.build and the non-strict copy with buildNonStrict. getTypeName returns the fixed
 * name, which is also passed to both builds with the tag 329501638.
 */
package com.facebook.graphql.model;

import shared.JobOpeningBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 329501638)
@GeneratedGraphQL
public final class GraphQLJobOpening extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLJobOpening(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        JobOpeningBuilder builder = new JobOpeningBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The only step that fills the builder; no separate field-copy calls are made for this
        // model.
        builder.copyBaseFields();
        return ModelBuilder.build(builder, GraphQLJobOpening.class, "JobOpening", 329501638);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        JobOpeningBuilder builder = new JobOpeningBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.copyBaseFields();
        // Keep this in step with copyWithTree, because the two methods differ only in the build
        // call.
        return ModelBuilder.buildNonStrict(builder, GraphQLJobOpening.class, "JobOpening", 329501638);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "JobOpening";
    }
}
