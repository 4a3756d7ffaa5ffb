/*
 * Models the NTComposerAttachmentInfo GraphQL type, whose name is worked out per instance rather
 * than fixed. Each flat-model method seeds an NTComposerAttachmentInfoBuilder with this or with
 * null and resolves the type name from both the builder and this through resolveTypeNameFor. It
 * checks that the name is not empty, then builds the flat model under that name and tag
 * 1758572535. getTypeName uses the same kind of split: the base-class name for a valid JNI-backed
 * model, and a resolver fallback otherwise.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.ModelTypeNameResolver;
import support.NTComposerAttachmentInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1758572535)
@GeneratedGraphQL
public final class GraphQLNTComposerAttachmentInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNTComposerAttachmentInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        GraphQLNTComposerAttachmentInfo source = !isValidGraphServicesJNIModel() ? null : this;
        NTComposerAttachmentInfoBuilder builder = new NTComposerAttachmentInfoBuilder(source);
        // this is passed alongside the builder, so the resolver has the model even when the
        // builder was constructed with null.
        String typeName = GraphQLModelHelper.resolveTypeNameFor(builder, this);
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNTComposerAttachmentInfo.class, typeName, 1758572535);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLNTComposerAttachmentInfo source = !isValidGraphServicesJNIModel() ? null : this;
        NTComposerAttachmentInfoBuilder builder = new NTComposerAttachmentInfoBuilder(source);
        String typeName = GraphQLModelHelper.resolveTypeNameFor(builder, this);
        GraphQLAssertions.checkNotEmpty(typeName);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNTComposerAttachmentInfo.class, typeName, 1758572535);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveFallbackTypeName(this);
    }
}
