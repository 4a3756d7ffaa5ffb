package com.facebook.graphql.model;

import X.CopyrightBlockInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1567452104)
public final class GraphQLCopyrightBlockInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCopyrightBlockInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Each call wraps this model afresh, and the resulting copy is immutable. toMutableCopy passes
     * the same arguments to createMutableCopy. The name matches getTypeName().
     */
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        return GraphQLModelHelper.createImmutableCopy(CopyrightBlockInfoHelper.wrap(this), GraphQLCopyrightBlockInfo.class, "CopyrightBlockInfo", -1567452104);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.createMutableCopy(CopyrightBlockInfoHelper.wrap(this), GraphQLCopyrightBlockInfo.class, "CopyrightBlockInfo", -1567452104);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CopyrightBlockInfo";
    }
}
