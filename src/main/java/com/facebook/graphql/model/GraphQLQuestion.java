/*
 * Wraps a tree-backed Question record and makes minimal or mutable copies of it. Each copy
 * constructs a QuestionBuilder and calls resolveFields() on it. It then hands the builder to the
 * helper with the class, the literal type name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuestionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1451317909)
@GeneratedGraphQL
public final class GraphQLQuestion extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuestion(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // The source is passed only when isValidGraphServicesJNIModel() holds. resolveFields()
        // runs between construction and the build call, which takes the builder as its input.
        GraphQLModelHelper builder = new QuestionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQuestion.class, "Question", -1451317909);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new QuestionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQuestion.class, "Question", -1451317909);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "Question";
    }
}
