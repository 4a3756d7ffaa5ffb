/*
 * A VideoFriendPresenceAction model with a type name resolved at run time. getTypeName takes it
 * from the base class for a valid JNI model and from TypeNames otherwise. The copy methods seed a
 * copier, take the type name through ModelCopier.copyTypeName, check it is non-null, and finish
 * under that name with the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.TypeNameChecks;
import shared.TypeNames;
import shared.VideoFriendPresenceActionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is passed to both finish calls, while the type name passed with it varies.
 */
@ModelIdentity(typeTag = -708902885)
@GeneratedGraphQL
public final class GraphQLVideoFriendPresenceAction extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A valid JNI model answers through the base class; any other instance is resolved by
        // TypeNames.resolveTypeName(this).
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return TypeNames.resolveTypeName(this);
    }

    @DoNotStrip
    public GraphQLVideoFriendPresenceAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The copier gets this only for a valid JNI model and null otherwise; copyTypeName below
        // still receives this.
        GraphQLVideoFriendPresenceAction graphQLVideoFriendPresenceAction = isValidGraphServicesJNIModel() ? this : null;
        VideoFriendPresenceActionCopier videoFriendPresenceActionCopier = new VideoFriendPresenceActionCopier(graphQLVideoFriendPresenceAction);
        // The returned string, read with this model as source, becomes the copy's type name in
        // place of a literal.
        String typeName = ModelCopier.copyTypeName(videoFriendPresenceActionCopier, this);
        // A null name is caught here, before it would reach finishCopy.
        TypeNameChecks.assertTypeNameNotNull(typeName);
        return ModelCopier.finishCopy(videoFriendPresenceActionCopier, GraphQLVideoFriendPresenceAction.class, typeName, -708902885);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoFriendPresenceAction graphQLVideoFriendPresenceAction = isValidGraphServicesJNIModel() ? this : null;
        VideoFriendPresenceActionCopier videoFriendPresenceActionCopier = new VideoFriendPresenceActionCopier(graphQLVideoFriendPresenceAction);
        String typeName = ModelCopier.copyTypeName(videoFriendPresenceActionCopier, this);
        TypeNameChecks.assertTypeNameNotNull(typeName);
        // Same steps as copyWithTree, ending in finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoFriendPresenceActionCopier, GraphQLVideoFriendPresenceAction.class, typeName, -708902885);
    }
}
