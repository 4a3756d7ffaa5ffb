package com.facebook.graphql.model;

import X.CopyrightBannerInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2018285585)
public final class GraphQLCopyrightBannerInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCopyrightBannerInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Each call wraps this model afresh, and the resulting copy is immutable. toMutableCopy passes
     * the same arguments to createMutableCopy. The name matches getTypeName().
     */
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        return GraphQLModelHelper.createImmutableCopy(CopyrightBannerInfoHelper.wrap(this), GraphQLCopyrightBannerInfo.class, "CopyrightBannerInfo", 2018285585);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.createMutableCopy(CopyrightBannerInfoHelper.wrap(this), GraphQLCopyrightBannerInfo.class, "CopyrightBannerInfo", 2018285585);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CopyrightBannerInfo";
    }
}
