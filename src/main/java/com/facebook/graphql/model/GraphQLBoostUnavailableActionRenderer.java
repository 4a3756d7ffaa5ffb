/*
 * Builds an immutable BoostUnavailableActionRenderer model whose type name is resolved at run time
 * instead of being fixed. Each build path creates a helper for this instance, or for null when
 * isValidGraphServicesJNIModel() is false. It then adds a keyless field and a nested
 * GraphQLBoostedComponentBoostUnavailableInfo object, resolves the name from the helper, and
 * passes that name to build or buildCopy. getTypeName follows the same split: a valid JNI model
 * asks its superclass, and any other model asks ModelTypeNameResolver. Both build paths use the
 * same steps and arguments.
 */
package com.facebook.graphql.model;

import common.BoostUnavailableActionRendererHelper;
import common.GraphQLAssertions;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -902203767 is the last argument of both build calls and must stay equal to them.
 */
@ModelIdentity(typeTag = -902203767)
@GeneratedGraphQL
public final class GraphQLBoostUnavailableActionRenderer extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBoostUnavailableActionRenderer(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLBoostUnavailableActionRenderer graphQLBoostUnavailableActionRenderer;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBoostUnavailableActionRenderer = null;
        } else {
            graphQLBoostUnavailableActionRenderer = this;
        }
        BoostUnavailableActionRendererHelper boostUnavailableActionRendererHelper = new BoostUnavailableActionRendererHelper(graphQLBoostUnavailableActionRenderer);
        // Takes only the helper and this, with no key, unlike the keyed field calls in the other
        // models here.
        GraphQLModelHelper.addField(boostUnavailableActionRendererHelper, this);
        // The final argument 1537265041 equals the @ModelIdentity typeTag of
        // GraphQLBoostedComponentBoostUnavailableInfo and must follow that class if its tag
        // changes.
        GraphQLModelHelper.addObjectField(boostUnavailableActionRendererHelper, this, GraphQLBoostedComponentBoostUnavailableInfo.class, 48140377, 1537265041);
        // The name is resolved only after both fields are added, and it replaces the fixed string
        // literal that the other models pass to build.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(boostUnavailableActionRendererHelper);
        // The resolved name passes through GraphQLAssertions.checkNotNull before it reaches build.
        GraphQLAssertions.checkNotNull(resolveTypeName);
        return GraphQLModelHelper.build(boostUnavailableActionRendererHelper, GraphQLBoostUnavailableActionRenderer.class, resolveTypeName, -902203767);
    }

    /**
     * Repeats buildModel, including the 1537265041 child tag and the name check, and then calls
     * buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLBoostUnavailableActionRenderer graphQLBoostUnavailableActionRenderer;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBoostUnavailableActionRenderer = null;
        } else {
            graphQLBoostUnavailableActionRenderer = this;
        }
        BoostUnavailableActionRendererHelper boostUnavailableActionRendererHelper = new BoostUnavailableActionRendererHelper(graphQLBoostUnavailableActionRenderer);
        GraphQLModelHelper.addField(boostUnavailableActionRendererHelper, this);
        GraphQLModelHelper.addObjectField(boostUnavailableActionRendererHelper, this, GraphQLBoostedComponentBoostUnavailableInfo.class, 48140377, 1537265041);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(boostUnavailableActionRendererHelper);
        GraphQLAssertions.checkNotNull(resolveTypeName);
        return GraphQLModelHelper.buildCopy(boostUnavailableActionRendererHelper, GraphQLBoostUnavailableActionRenderer.class, resolveTypeName, -902203767);
    }

    /**
     * A valid JNI model takes its name from the superclass, while any other model is resolved
     * through ModelTypeNameResolver, so no fixed string is kept here.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
