/*
 * Builds immutable and mutable copies of a GraphQL model by constructing a
 * StoryListAttachmentItemModelHelper, calling finishFields on it and handing it to
 * GraphQLModelHelper with the fixed name "StoryListAttachmentItem" and the @ModelIdentity tag. The
 * helper is given this model only when isValidGraphServicesJNIModel() is true, and getTypeName
 * always returns the fixed name.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryListAttachmentItemModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -214035941)
@GeneratedGraphQL
public final class GraphQLStoryListAttachmentItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryListAttachmentItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // When the check is false, the helper starts from null and no copyFrom step follows, so
        // nothing from this object reaches it in that case.
        GraphQLStoryListAttachmentItem graphQLStoryListAttachmentItem = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryListAttachmentItemModelHelper(graphQLStoryListAttachmentItem);
        helper.finishFields();
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryListAttachmentItem.class, "StoryListAttachmentItem", -214035941);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryListAttachmentItem graphQLStoryListAttachmentItem = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryListAttachmentItemModelHelper(graphQLStoryListAttachmentItem);
        helper.finishFields();
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryListAttachmentItem.class, "StoryListAttachmentItem", -214035941);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryListAttachmentItem";
    }
}
