/*
 * Converts this model to a tree-backed or flat model. Unlike classes with a fixed name, it reads
 * the type name at run time from the helper that GroupFeedbackHelper.create builds. getTypeName
 * also picks its source at run time: it uses the superclass value for a model that passes
 * isValidGraphServicesJNIModel() and ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.GroupFeedbackHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -648329743)
public final class GraphQLGroupFeedback extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        final GroupFeedbackHelper create = GroupFeedbackHelper.create(this);
        // The name is read from the helper rather than fixed, so the built model carries whatever
        // name the helper holds.
        final String typeName = GraphQLModelHelper.readTypeName(create);
        // The assertion sits before the build call, so a missing name is caught before it is
        // handed to buildTreeModel.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildTreeModel(create, GraphQLGroupFeedback.class, typeName, -648329743);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        final GroupFeedbackHelper create = GroupFeedbackHelper.create(this);
        final String typeName = GraphQLModelHelper.readTypeName(create);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildFlatModel(create, GraphQLGroupFeedback.class, typeName, -648329743);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // The superclass name is used only for models that pass the GraphServices JNI check.
        if (this.isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // Any other model gets its name from ModelTypeNameResolver.
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupFeedback(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
