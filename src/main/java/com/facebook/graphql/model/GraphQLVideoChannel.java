/*
 * A VideoChannel model whose type name is not fixed. getTypeName takes it from the base class for
 * a valid JNI model and from TypeNames otherwise. Both copy methods copy the channel fields and
 * the curation-type enum into a VideoChannelCopier, prepare it, read the type name back from the
 * copier, check it is non-null, and finish under that name with the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.TypeNameChecks;
import shared.TypeNames;
import shared.VideoChannelCopier;

import com.facebook.graphql.enums.GraphQLVideoChannelCurationType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1096155403)
@GeneratedGraphQL
public final class GraphQLVideoChannel extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A valid JNI model reports its name through the base class; any other instance resolves
        // it through TypeNames.resolveTypeName(this).
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return TypeNames.resolveTypeName(this);
    }

    @DoNotStrip
    public GraphQLVideoChannel(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLVideoChannel graphQLVideoChannel = isValidGraphServicesJNIModel() ? this : null;
        ModelCopier videoChannelCopier = new VideoChannelCopier(graphQLVideoChannel);
        ModelCopier.copyChannelFields(videoChannelCopier, this);
        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the value passed for the
        // fallback, then set on the copier under the same key it was read from.
        videoChannelCopier.setCurationType((GraphQLVideoChannelCurationType) getEnumField(GraphQLVideoChannelCurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 747246980), 747246980);
        // prepare() runs after every field is set and before the type name is taken from the
        // copier.
        videoChannelCopier.prepare();
        String typeName = ModelCopier.typeNameOf(videoChannelCopier);
        // The name comes from the copier rather than a literal, so it is checked for null before
        // it becomes the copy's type name.
        TypeNameChecks.assertTypeNameNotNull(typeName);
        return ModelCopier.finishCopy(videoChannelCopier, GraphQLVideoChannel.class, typeName, 1096155403);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoChannel graphQLVideoChannel = isValidGraphServicesJNIModel() ? this : null;
        ModelCopier videoChannelCopier = new VideoChannelCopier(graphQLVideoChannel);
        ModelCopier.copyChannelFields(videoChannelCopier, this);
        videoChannelCopier.setCurationType((GraphQLVideoChannelCurationType) getEnumField(GraphQLVideoChannelCurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 747246980), 747246980);
        videoChannelCopier.prepare();
        String typeName = ModelCopier.typeNameOf(videoChannelCopier);
        TypeNameChecks.assertTypeNameNotNull(typeName);
        // Same steps as copyWithTree, finishing through finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoChannelCopier, GraphQLVideoChannel.class, typeName, 1096155403);
    }
}
