/*
 * Model for the "ClickToMessageOnFeedInfo" GraphQL type, typeTag -1405413791, whose content is two
 * lists of GraphQLClickToMessageOnFeedDestinationSpecificInfo. Each copy method seeds a builder
 * and copies both lists with their element class and that class's typeTag, then builds through
 * GraphQLModelHelper. The element models' own copy rules live in that class.
 */
package com.facebook.graphql.model;

import X.ClickToMessageOnFeedInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1405413791)
public final class GraphQLClickToMessageOnFeedInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLClickToMessageOnFeedInfo(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        ClickToMessageOnFeedInfoBuilder builder = new ClickToMessageOnFeedInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Key 627988058 is copied as a typed list and key -78192837 as a model list, with the same
        // element class and tag 1876003472 for both, the typeTag in that class's @ModelIdentity.
        GraphQLModelHelper.copyTypedListField(builder, this, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, 627988058, 1876003472);
        GraphQLModelHelper.copyModelListField(builder, this, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, -78192837, 1876003472);
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLClickToMessageOnFeedInfo.class, "ClickToMessageOnFeedInfo", -1405413791);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        // Kept in step with getImmutableCopy; only the final helper differs.
        ClickToMessageOnFeedInfoBuilder builder = new ClickToMessageOnFeedInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyTypedListField(builder, this, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, 627988058, 1876003472);
        GraphQLModelHelper.copyModelListField(builder, this, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class, -78192837, 1876003472);
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLClickToMessageOnFeedInfo.class, "ClickToMessageOnFeedInfo", -1405413791);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as the type name in the copy calls above.
        return "ClickToMessageOnFeedInfo";
    }
}
