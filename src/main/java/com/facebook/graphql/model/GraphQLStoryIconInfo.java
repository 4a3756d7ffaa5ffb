/*
 * Builds immutable and mutable copies of a GraphQL model by constructing a
 * StoryIconInfoModelHelper, finishing its fields and handing it to GraphQLModelHelper with the
 * fixed name "StoryIconInfo" and the @ModelIdentity tag. The helper receives the model itself only
 * when isValidGraphServicesJNIModel() is true.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryIconInfoModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -46467133)
@GeneratedGraphQL
public final class GraphQLStoryIconInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryIconInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // When the check fails, the helper gets null and nothing else from this object is passed
        // to it before finishFields, so the copy is built from the helper's own state.
        GraphQLStoryIconInfo graphQLStoryIconInfo = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryIconInfoModelHelper(graphQLStoryIconInfo);
        helper.finishFields();
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryIconInfo.class, "StoryIconInfo", -46467133);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryIconInfo graphQLStoryIconInfo = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryIconInfoModelHelper(graphQLStoryIconInfo);
        helper.finishFields();
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryIconInfo.class, "StoryIconInfo", -46467133);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryIconInfo";
    }
}
