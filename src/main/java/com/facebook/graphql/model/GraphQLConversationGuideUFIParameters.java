/*
 * Copies a model whose type name is found at run time rather than fixed. getTypeName() asks
 * ModelTypeNameResolver when isValidGraphServicesJNIModel() is false and otherwise uses the
 * inherited lookup. Each copy method stores that name in the builder and copies a type field from
 * this model. It then reads the name back, using fallbackValues when fieldValues gives null. The
 * name is checked with assertNotEmpty before it becomes the copy's type name, together with the
 * tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.ConversationGuideUFIParametersBuilder;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1350144367)
public final class GraphQLConversationGuideUFIParameters extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLConversationGuideUFIParameters(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        ConversationGuideUFIParametersBuilder conversationGuideUFIParametersBuilder = new ConversationGuideUFIParametersBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = getTypeName();
        conversationGuideUFIParametersBuilder.fieldValues.put(-2073950043, typeName);
        // This runs after the put and before the read. Anything it leaves under the type-name key
        // is therefore what the lookup below sees.
        GraphQLModelHelper.copyTypeField(conversationGuideUFIParametersBuilder, this, 128883435);
        // Prefer the explicitly set type name, else the one carried over from the source model
        String resolvedTypeName = (String) conversationGuideUFIParametersBuilder.fieldValues.get(-2073950043);
        if (resolvedTypeName == null) {
            resolvedTypeName = (String) conversationGuideUFIParametersBuilder.fallbackValues.get(-2073950043);
        }
        // The resolved name, not a constant, is what createImmutableCopy receives, so this check
        // is the last point where an empty name is caught before the copy is made.
        GraphQLAssertions.assertNotEmpty(resolvedTypeName);
        return GraphQLModelHelper.createImmutableCopy(conversationGuideUFIParametersBuilder, GraphQLConversationGuideUFIParameters.class, resolvedTypeName, -1350144367);
    }

    /**
     * Follows toImmutableCopy exactly: store the name, copy the type field, resolve with the
     * fallback, assert, and then call createMutableCopy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        ConversationGuideUFIParametersBuilder conversationGuideUFIParametersBuilder = new ConversationGuideUFIParametersBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = getTypeName();
        conversationGuideUFIParametersBuilder.fieldValues.put(-2073950043, typeName);
        GraphQLModelHelper.copyTypeField(conversationGuideUFIParametersBuilder, this, 128883435);
        // Prefer the explicitly set type name, else the one carried over from the source model
        String resolvedTypeName = (String) conversationGuideUFIParametersBuilder.fieldValues.get(-2073950043);
        if (resolvedTypeName == null) {
            resolvedTypeName = (String) conversationGuideUFIParametersBuilder.fallbackValues.get(-2073950043);
        }
        GraphQLAssertions.assertNotEmpty(resolvedTypeName);
        return GraphQLModelHelper.createMutableCopy(conversationGuideUFIParametersBuilder, GraphQLConversationGuideUFIParameters.class, resolvedTypeName, -1350144367);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return (!isValidGraphServicesJNIModel() ? ModelTypeNameResolver.resolveTypeName(this) : super.getTypeName());
    }
}
