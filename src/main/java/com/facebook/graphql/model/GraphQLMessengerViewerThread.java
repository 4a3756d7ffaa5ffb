/*
 * Converts a tree-backed viewer thread model into immutable or mutable copies, reading its type
 * name from the data instead of from a literal. getTypeName() asks the base class when
 * isValidGraphServicesJNIModel() holds, and ModelTypeNameResolver otherwise. The conversions
 * resolve the name through GraphQLModelHelper from the wrapper and this, assert that it is
 * non-null, then build with the class's tag.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.MessengerViewerThreadWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1483968374)
public final class GraphQLMessengerViewerThread extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerViewerThread(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Only the valid branch reaches BaseModelWithTree's own getTypeName().
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLMessengerViewerThread thread = isValidGraphServicesJNIModel() ? this : null;
        // No prepareForBuild() call is made on this wrapper before it is used.
        MessengerViewerThreadWrapper messengerViewerThreadWrapper = new MessengerViewerThreadWrapper(thread);
        // this is passed even when the wrapper was built from null.
        String typeName = GraphQLModelHelper.resolveTypeName(messengerViewerThreadWrapper, this);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(messengerViewerThreadWrapper, GraphQLMessengerViewerThread.class, typeName, 1483968374);
    }

    /**
     * Mirrors toImmutableModel, ending in buildMutable with the same resolved name.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerViewerThread thread = isValidGraphServicesJNIModel() ? this : null;
        MessengerViewerThreadWrapper messengerViewerThreadWrapper = new MessengerViewerThreadWrapper(thread);
        String typeName = GraphQLModelHelper.resolveTypeName(messengerViewerThreadWrapper, this);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(messengerViewerThreadWrapper, GraphQLMessengerViewerThread.class, typeName, 1483968374);
    }
}
