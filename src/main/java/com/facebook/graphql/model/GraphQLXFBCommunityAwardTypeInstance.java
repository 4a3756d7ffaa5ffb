/*
 * Wraps an XFBCommunityAwardTypeInstance result whose freeze and thaw copy only the shared fields.
 * Each call creates a CommunityAwardTypeInstanceBuilder, seeding it with this model only when
 * isValidGraphServicesJNIModel() is true. It then runs copyCommonFields and hands the builder to
 * GraphQLModelHelper, which returns a frozen or thawed model under tag -1127690459.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.CommunityAwardTypeInstanceBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1127690459)
public final class GraphQLXFBCommunityAwardTypeInstance extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBCommunityAwardTypeInstance";
    }

    @DoNotStrip
    public GraphQLXFBCommunityAwardTypeInstance(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        GraphQLModelHelper p = new CommunityAwardTypeInstanceBuilder(isValidGraphServicesJNIModel() ? this : null);
        // copyCommonFields is the only copy step, and it runs before the builder is passed on.
        p.copyCommonFields();
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXFBCommunityAwardTypeInstance.class, "XFBCommunityAwardTypeInstance", -1127690459);
    }

    @Override
    public final BaseModelWithTree thaw() {
        GraphQLModelHelper p = new CommunityAwardTypeInstanceBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Must mirror freeze, since the two differ only in calling thawBuilder instead of
        // freezeBuilder.
        p.copyCommonFields();
        return GraphQLModelHelper.thawBuilder(p, GraphQLXFBCommunityAwardTypeInstance.class, "XFBCommunityAwardTypeInstance", -1127690459);
    }
}
