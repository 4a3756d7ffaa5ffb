/*
 * Wraps one WorkUserInfo GraphQL result. freeze and thaw each copy a single boolean field into a
 * new WorkUserInfoBuilder and let GraphQLModelHelper build a frozen or thawed model from it. Both
 * pass the same class, name and tag, and these match getTypeName() and the @ModelIdentity typeTag
 * 1481419358.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.WorkUserInfoBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1481419358)
public final class GraphQLWorkUserInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "WorkUserInfo";
    }

    @DoNotStrip
    public GraphQLWorkUserInfo(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // The builder is seeded with this model only when isValidGraphServicesJNIModel() holds,
        // and with null otherwise. The boolean is then copied from this in either case.
        WorkUserInfoBuilder p = new WorkUserInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBooleanField(p, this, -2116193879);
        return GraphQLModelHelper.freezeBuilder(p, GraphQLWorkUserInfo.class, "WorkUserInfo", 1481419358);
    }

    @Override
    public final BaseModelWithTree thaw() {
        WorkUserInfoBuilder p = new WorkUserInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Uses the same key as freeze, -2116193879, so a frozen copy and a thawed copy carry the
        // same boolean value.
        GraphQLModelHelper.copyBooleanField(p, this, -2116193879);
        return GraphQLModelHelper.thawBuilder(p, GraphQLWorkUserInfo.class, "WorkUserInfo", 1481419358);
    }
}
