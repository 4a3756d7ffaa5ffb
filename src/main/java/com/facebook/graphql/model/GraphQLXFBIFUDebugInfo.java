/*
 * Wraps one record type as a model that converts to an immutable or a mutable form. Both
 * conversions let IFUDebugInfoTree.fromModel build the tree from this object. They then pass it to
 * GraphQLModelHelper with the class, the type name that getTypeName returns and the tag -669880289
 * from @ModelIdentity. All field handling therefore sits in the tree class rather than here.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.IFUDebugInfoTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -669880289)
public final class GraphQLXFBIFUDebugInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLXFBIFUDebugInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(IFUDebugInfoTree.fromModel(this), GraphQLXFBIFUDebugInfo.class, "XFBIFUDebugInfo", -669880289);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBIFUDebugInfo";
    }

    /**
     * Differs from toImmutableModel only in ending with mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(IFUDebugInfoTree.fromModel(this), GraphQLXFBIFUDebugInfo.class, "XFBIFUDebugInfo", -669880289);
    }
}
