/*
 * Builds immutable and mutable copies of this GraphQL model through a StoryFeedbackModelHelper.
 * Both copy methods follow the same steps in the same order: seed the helper with this object or
 * null, copy from this, set one enum value, finish the fields, resolve and check a type name, then
 * build with the class and the @ModelIdentity tag. getTypeName branches on the same
 * isValidGraphServicesJNIModel test.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryFeedbackModelHelper;

import com.facebook.graphql.enums.GraphQLGroupsViewerContentType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 586307261)
@GeneratedGraphQL
public final class GraphQLStoryFeedback extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryFeedback(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The helper's constructor receives this object only when isValidGraphServicesJNIModel()
        // is true; otherwise it gets null, and copyFrom on the next line still passes this in.
        GraphQLStoryFeedback graphQLStoryFeedback = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper helper = new StoryFeedbackModelHelper(graphQLStoryFeedback);
        GraphQLModelHelper.copyFrom(helper, this);
        // Reads the enum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and writes it to
        // the helper under the same number; toMutableCopy repeats this line, so keep the two in
        // step.
        helper.setEnum((GraphQLGroupsViewerContentType) getEnumValue(GraphQLGroupsViewerContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 16342347), 16342347);
        helper.finishFields();
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryFeedback.class, typeName, 586307261);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryFeedback graphQLStoryFeedback = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper helper = new StoryFeedbackModelHelper(graphQLStoryFeedback);
        GraphQLModelHelper.copyFrom(helper, this);
        helper.setEnum((GraphQLGroupsViewerContentType) getEnumValue(GraphQLGroupsViewerContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 16342347), 16342347);
        helper.finishFields();
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryFeedback.class, typeName, 586307261);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
