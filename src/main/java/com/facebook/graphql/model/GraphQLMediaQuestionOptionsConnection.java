/*
 * Defines the model for the GraphQL type "MediaQuestionOptionsConnection". Both copy methods
 * follow the same path: they create a MediaQuestionOptionsConnectionTreeBuilder from this
 * instance, call fillTree on it, and pass it to GraphQLModelHelper. The helper then returns a
 * mutable or an immutable instance of this same class. The constructor does no work of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MediaQuestionOptionsConnectionTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag value here is also passed as the last argument of both copy calls below. Changing it
 * in one place means changing it in all three.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1663794687)
public final class GraphQLMediaQuestionOptionsConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMediaQuestionOptionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        // Type tag and field keys go to BaseModelWithTree unchanged. Nothing is checked or stored
        // in this class.
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MediaQuestionOptionsConnection";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder receives this model only when isValidGraphServicesJNIModel() returns true.
        // Otherwise it is constructed with null.
        GraphQLModelHelper graphQLModelHelper = new MediaQuestionOptionsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // fillTree runs before the copy is requested, so the helper always receives a builder that
        // has already been filled.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMediaQuestionOptionsConnection.class, "MediaQuestionOptionsConnection", -1663794687);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same steps as toMutableCopy. Only the final helper call differs.
        GraphQLModelHelper graphQLModelHelper = new MediaQuestionOptionsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMediaQuestionOptionsConnection.class, "MediaQuestionOptionsConnection", -1663794687);
    }
}
