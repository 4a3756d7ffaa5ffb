/*
 * Converts a tree-backed group chat model into immutable or mutable copies, taking its type name
 * from the data instead of from a literal. getTypeName() reads the name through super when
 * isValidGraphServicesJNIModel() holds, and through ModelTypeNameResolver otherwise. The two
 * conversions resolve the name through GraphQLModelHelper, assert that it is non-null, then build.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.MessengerFBGroupChatWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1504523866)
public final class GraphQLMessengerFBGroupChat extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerFBGroupChat(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Unlike the fixed-name models, no prepareForBuild() call is made on this wrapper before
        // building.
        GraphQLMessengerFBGroupChat chat = isValidGraphServicesJNIModel() ? this : null;
        MessengerFBGroupChatWrapper messengerFBGroupChatWrapper = new MessengerFBGroupChatWrapper(chat);
        // this is passed alongside the wrapper even when the wrapper was built from null.
        String typeName = GraphQLModelHelper.resolveTypeName(messengerFBGroupChatWrapper, this);
        // The name is checked before use because it comes from the data rather than from a
        // literal.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(messengerFBGroupChatWrapper, GraphQLMessengerFBGroupChat.class, typeName, -1504523866);
    }

    /**
     * Mirrors toImmutableModel, ending in buildMutable with the same resolved name and tag.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerFBGroupChat chat = isValidGraphServicesJNIModel() ? this : null;
        MessengerFBGroupChatWrapper messengerFBGroupChatWrapper = new MessengerFBGroupChatWrapper(chat);
        String typeName = GraphQLModelHelper.resolveTypeName(messengerFBGroupChatWrapper, this);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(messengerFBGroupChatWrapper, GraphQLMessengerFBGroupChat.class, typeName, -1504523866);
    }
}
