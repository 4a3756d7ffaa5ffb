/*
 * Model for the "ClickToCallInfo" GraphQL type, whose immutable and mutable copies both come from
 * a builder made by ClickToCallInfoBuilder.create and passed to GraphQLModelHelper with typeTag
 * 1144390673.
 */
package com.facebook.graphql.model;

import X.ClickToCallInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1144390673)
public final class GraphQLClickToCallInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLClickToCallInfo(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // The builder is made by the static factory from this model as is, with no
        // isValidGraphServicesJNIModel() test here, and goes straight to the helper.
        return GraphQLModelHelper.toImmutableCopy(ClickToCallInfoBuilder.create(this), GraphQLClickToCallInfo.class, "ClickToCallInfo", 1144390673);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.toMutableCopy(ClickToCallInfoBuilder.create(this), GraphQLClickToCallInfo.class, "ClickToCallInfo", 1144390673);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The same string is passed as the type name to both copy helpers.
        return "ClickToCallInfo";
    }
}
