/*
 * Builds immutable and mutable copies of a GraphQL model through a
 * StoryLevelCallToActionTriggerModelHelper. Each copy seeds the helper with this object or null,
 * copies from this, writes one GraphQLStoryLevelCallToActionTriggerEvent value, finishes the
 * fields, resolves a type name and checks that it is not null, and only then builds with the
 * @ModelIdentity tag. getTypeName uses the base class when isValidGraphServicesJNIModel() is true
 * and ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryLevelCallToActionTriggerModelHelper;

import com.facebook.graphql.enums.GraphQLStoryLevelCallToActionTriggerEvent;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1934088971)
@GeneratedGraphQL
public final class GraphQLStoryLevelCallToActionTrigger extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryLevelCallToActionTrigger(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // A model that fails isValidGraphServicesJNIModel() still reaches the helper, through
        // copyFrom(helper, this) rather than through the constructor.
        GraphQLStoryLevelCallToActionTrigger graphQLStoryLevelCallToActionTrigger = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper helper = new StoryLevelCallToActionTriggerModelHelper(graphQLStoryLevelCallToActionTrigger);
        GraphQLModelHelper.copyFrom(helper, this);
        // An absent or unrecognized event comes back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE and is
        // written to the helper as such; the numeric argument is the same for the read and the
        // write.
        helper.setEnum((GraphQLStoryLevelCallToActionTriggerEvent) getEnumValue(GraphQLStoryLevelCallToActionTriggerEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1248001709), -1248001709);
        helper.finishFields();
        // Resolved after finishFields, so the name is read from the helper once every field above
        // has been set.
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryLevelCallToActionTrigger.class, typeName, 1934088971);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryLevelCallToActionTrigger graphQLStoryLevelCallToActionTrigger = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper helper = new StoryLevelCallToActionTriggerModelHelper(graphQLStoryLevelCallToActionTrigger);
        GraphQLModelHelper.copyFrom(helper, this);
        helper.setEnum((GraphQLStoryLevelCallToActionTriggerEvent) getEnumValue(GraphQLStoryLevelCallToActionTriggerEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1248001709), -1248001709);
        helper.finishFields();
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryLevelCallToActionTrigger.class, typeName, 1934088971);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
