/*
 * Turns a DelightAtRange model into an immutable or a mutable tree. It gives
 * DelightAtRangeAdapter.from(this) to GraphQLModelHelper together with the fixed name
 * DelightAtRange and tag -269321458. No field copies happen in this class.
 */
package com.facebook.graphql.model;

import X.DelightAtRangeAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -269321458)
public final class GraphQLDelightAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDelightAtRange(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The tag -269321458 repeats the @ModelIdentity value, and the name repeats getTypeName.
        return GraphQLModelHelper.createImmutable(DelightAtRangeAdapter.from(this), GraphQLDelightAtRange.class, "DelightAtRange", -269321458);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(DelightAtRangeAdapter.from(this), GraphQLDelightAtRange.class, "DelightAtRange", -269321458);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DelightAtRange";
    }
}
