/*
 * Converts a hashtag model to a tree-backed or flat model. A GroupHashtagBuilder receives the
 * common fields, object field -524107635 and string field 114586, then goes to GraphQLModelHelper.
 * Both conversions repeat the same three field calls and differ only in the final build call, and
 * tag 1478880094 matches the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupHashtagBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1478880094)
public final class GraphQLGroupHashtag extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only if isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        final GroupHashtagBuilder builder = new GroupHashtagBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Common fields are copied first, then the object and string fields by key.
        GraphQLModelHelper.addCommonFields(builder, this);
        GraphQLModelHelper.addObjectField(builder, this, -524107635);
        GraphQLModelHelper.addStringField(builder, this, 114586);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupHashtag.class, "GroupHashtag", 1478880094);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same field steps as toTreeModel; keep the two in step.
        final GroupHashtagBuilder builder = new GroupHashtagBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addCommonFields(builder, this);
        GraphQLModelHelper.addObjectField(builder, this, -524107635);
        GraphQLModelHelper.addStringField(builder, this, 114586);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupHashtag.class, "GroupHashtag", 1478880094);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the "GroupHashtag" passed to both build calls.
        return "GroupHashtag";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupHashtag(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
