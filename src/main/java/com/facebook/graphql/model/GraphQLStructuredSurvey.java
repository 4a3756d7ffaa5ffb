/*
 * Rebuilds a StructuredSurvey model as a tree through a StructuredSurveyHelper. Each build method
 * creates the helper and attaches two fields typed as GraphQLStructuredSurveyQuestionsConnection,
 * one nested and one optional. It then passes the filled helper to GraphQLModelHelper with the
 * name and tag from the class annotation. The two methods repeat the same steps and differ only in
 * the final createTree or createFlatTree call, so any change to one must be made in both.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StructuredSurveyHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -125949750)
@GeneratedGraphQL
public final class GraphQLStructuredSurvey extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStructuredSurvey(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // The helper receives this model only when isValidGraphServicesJNIModel() is true;
        // otherwise it is given null.
        StructuredSurveyHelper structuredSurveyHelper = new StructuredSurveyHelper(isValidGraphServicesJNIModel() ? this : null);
        // The last argument, -858369082, is the ModelIdentity tag of
        // GraphQLStructuredSurveyQuestionsConnection, the class passed before it.
        GraphQLModelHelper.addNestedConnection(structuredSurveyHelper, this, GraphQLStructuredSurveyQuestionsConnection.class, 675660470, -858369082);
        // Uses the same connection class and tag as the line above, but a different field key and
        // addOptionalConnection. Both fields are added before the helper reaches createTree.
        GraphQLModelHelper.addOptionalConnection(structuredSurveyHelper, this, GraphQLStructuredSurveyQuestionsConnection.class, 2021526495, -858369082);
        return GraphQLModelHelper.createTree(structuredSurveyHelper, GraphQLStructuredSurvey.class, "StructuredSurvey", -125949750);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        StructuredSurveyHelper structuredSurveyHelper = new StructuredSurveyHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addNestedConnection(structuredSurveyHelper, this, GraphQLStructuredSurveyQuestionsConnection.class, 675660470, -858369082);
        GraphQLModelHelper.addOptionalConnection(structuredSurveyHelper, this, GraphQLStructuredSurveyQuestionsConnection.class, 2021526495, -858369082);
        return GraphQLModelHelper.createFlatTree(structuredSurveyHelper, GraphQLStructuredSurvey.class, "StructuredSurvey", -125949750);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StructuredSurvey";
    }
}
