/*
 * Holds a GraphQL SwipableAttachmentStyleInfoSwipableAttachmentsConnection and copies it into
 * immutable or mutable form. The copy methods create the matching copier, call prepare() on it and
 * pass it to GraphQLModelHelper with this class, the full type name and the tag from the
 * ModelIdentity annotation. No field is copied separately, unlike the Suggested connection models,
 * which copy a GraphQLStoryAttachment list.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SwipableAttachmentStyleInfoSwipableAttachmentsConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1569404586)
public final class GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection extends BaseModelWithTree implements GraphQLModel {

    /**
     * Passes i and iArr unchanged to BaseModelWithTree, in the same order the other models pass
     * typeTag and fieldKeys.
     */
    @DoNotStrip
    public GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection(int i,
            @Nullable int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // A model that fails isValidGraphServicesJNIModel() reaches the copier as null.
        GraphQLModelHelper copier = new SwipableAttachmentStyleInfoSwipableAttachmentsConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection.class, "SwipableAttachmentStyleInfoSwipableAttachmentsConnection", 1569404586);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLModelHelper copier = new SwipableAttachmentStyleInfoSwipableAttachmentsConnectionCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildMutable(copier, GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection.class, "SwipableAttachmentStyleInfoSwipableAttachmentsConnection", 1569404586);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SwipableAttachmentStyleInfoSwipableAttachmentsConnection";
    }
}
