/*
 * Tree-backed model for ThreadingFeedbackConfig whose type name is not fixed but resolved at run
 * time. getTypeName asks super for the name when isValidGraphServicesJNIModel() is true and
 * ModelTypeNameResolver otherwise. Both build methods copy the id, a tree field and a list field
 * into a ThreadingFeedbackConfigBuilder. They then resolve the type name from that builder, assert
 * it is non-empty, and call GraphQLModelHelper.create or createCopy with it.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.ThreadingFeedbackConfigBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1105579591)
public final class GraphQLThreadingFeedbackConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLThreadingFeedbackConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name depends on which branch runs, so callers cannot assume one constant for this
        // type.
        return !isValidGraphServicesJNIModel() ? ModelTypeNameResolver.resolve(this) : super.getTypeName();
    }

    @Override
    public final BaseModelWithTree buildModel() {
        ThreadingFeedbackConfigBuilder threadingFeedbackConfigBuilder = new ThreadingFeedbackConfigBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyId(threadingFeedbackConfigBuilder, this);
        GraphQLModelHelper.copyTreeField(threadingFeedbackConfigBuilder, this, -248629208);
        GraphQLModelHelper.copyListField(threadingFeedbackConfigBuilder, this, 771139691);
        // Resolution runs after the three copies, so it reads the builder in its filled state;
        // checkNonEmpty stops the build before create receives an empty name.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(threadingFeedbackConfigBuilder);
        GraphQLAssertions.checkNonEmpty(resolveTypeName);
        return GraphQLModelHelper.create(threadingFeedbackConfigBuilder, GraphQLThreadingFeedbackConfig.class, resolveTypeName, 1105579591);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        ThreadingFeedbackConfigBuilder threadingFeedbackConfigBuilder = new ThreadingFeedbackConfigBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyId(threadingFeedbackConfigBuilder, this);
        GraphQLModelHelper.copyTreeField(threadingFeedbackConfigBuilder, this, -248629208);
        GraphQLModelHelper.copyListField(threadingFeedbackConfigBuilder, this, 771139691);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(threadingFeedbackConfigBuilder);
        GraphQLAssertions.checkNonEmpty(resolveTypeName);
        return GraphQLModelHelper.createCopy(threadingFeedbackConfigBuilder, GraphQLThreadingFeedbackConfig.class, resolveTypeName, 1105579591);
    }
}
