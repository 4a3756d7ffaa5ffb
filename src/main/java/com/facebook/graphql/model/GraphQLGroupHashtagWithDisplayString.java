/*
 * Converts this model to a tree-backed or flat model by copying field 1775846958 and a list of
 * GraphQLGroupHashtag models into a GroupHashtagWithDisplayStringBuilder. Both conversions share
 * these steps and differ only in buildTreeModel versus buildFlatModel. The tag 219492346 in both
 * build calls matches the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupHashtagWithDisplayStringBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = 219492346)
public final class GraphQLGroupHashtagWithDisplayString extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        final GroupHashtagWithDisplayStringBuilder builder = new GroupHashtagWithDisplayStringBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, 1775846958);
        // The list's element class is GraphQLGroupHashtag, and its tag 1478880094 equals that
        // class's ModelIdentity typeTag, so the class and the tag must change together.
        GraphQLModelHelper.addModelListField(builder, this, GraphQLGroupHashtag.class, 1963806136, 1478880094);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupHashtagWithDisplayString.class, "GroupHashtagWithDisplayString", 219492346);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // The builder gets this model only when the JNI check passes, and null otherwise.
        final GroupHashtagWithDisplayStringBuilder builder = new GroupHashtagWithDisplayStringBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, 1775846958);
        GraphQLModelHelper.addModelListField(builder, this, GraphQLGroupHashtag.class, 1963806136, 1478880094);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupHashtagWithDisplayString.class, "GroupHashtagWithDisplayString", 219492346);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the name used in both build calls.
        return "GroupHashtagWithDisplayString";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupHashtagWithDisplayString(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
