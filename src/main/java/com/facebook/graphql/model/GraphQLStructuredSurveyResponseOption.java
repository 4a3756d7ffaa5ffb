/*
 * Rebuilds a StructuredSurveyResponseOption model as a tree. Each build method creates a
 * StructuredSurveyResponseOptionHelper, calls resolveFields on it, and passes it to createTree or
 * createFlatTree with the name and tag from the class annotation. The two methods are identical
 * apart from that last call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StructuredSurveyResponseOptionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -283724343)
@GeneratedGraphQL
public final class GraphQLStructuredSurveyResponseOption extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStructuredSurveyResponseOption(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // The negated ternary means the same as in the other models: the helper gets this only
        // when isValidGraphServicesJNIModel() is true, and null otherwise. The variable is typed
        // as GraphQLModelHelper so that resolveFields can be called on it.
        GraphQLModelHelper structuredSurveyResponseOptionHelper = new StructuredSurveyResponseOptionHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Runs before the helper is handed to createTree, so the tree builder receives the helper
        // only after this step.
        structuredSurveyResponseOptionHelper.resolveFields();
        return GraphQLModelHelper.createTree(structuredSurveyResponseOptionHelper, GraphQLStructuredSurveyResponseOption.class, "StructuredSurveyResponseOption", -283724343);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper structuredSurveyResponseOptionHelper = new StructuredSurveyResponseOptionHelper(!isValidGraphServicesJNIModel() ? null : this);
        structuredSurveyResponseOptionHelper.resolveFields();
        return GraphQLModelHelper.createFlatTree(structuredSurveyResponseOptionHelper, GraphQLStructuredSurveyResponseOption.class, "StructuredSurveyResponseOption", -283724343);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StructuredSurveyResponseOption";
    }
}
