/*
 * Turns a DigitalStoreObject model into an immutable or a mutable tree. It hands
 * DigitalStoreObjectAdapter.from(this) to the create helper with the fixed name DigitalStoreObject
 * and tag -1973568040. No fields are copied or checked before creation.
 */
package com.facebook.graphql.model;

import X.DigitalStoreObjectAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1973568040)
public final class GraphQLDigitalStoreObject extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDigitalStoreObject(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The name passed here is the literal also returned by getTypeName, and the tag is the
        // @ModelIdentity value.
        return GraphQLModelHelper.createImmutable(DigitalStoreObjectAdapter.from(this), GraphQLDigitalStoreObject.class, "DigitalStoreObject", -1973568040);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(DigitalStoreObjectAdapter.from(this), GraphQLDigitalStoreObject.class, "DigitalStoreObject", -1973568040);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DigitalStoreObject";
    }
}
