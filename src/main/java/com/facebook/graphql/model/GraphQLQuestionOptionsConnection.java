/*
 * Wraps a tree-backed QuestionOptionsConnection record. It copies the record by seeding a builder,
 * copying one connection field, and building a minimal or mutable copy with the literal name and
 * the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuestionOptionsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 214162179)
@GeneratedGraphQL
public final class GraphQLQuestionOptionsConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuestionOptionsConnection(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // Holds this instance only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        QuestionOptionsConnectionBuilder builder = new QuestionOptionsConnectionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        // The element class GraphQLQuestionOption is paired with its own typeTag, 92782599, as the
        // last argument. 104993457 is the field key, the same one
        // GraphQLQuestionOptionVotersConnection uses. Changing the element type means changing
        // both the class and the tag.
        GraphQLModelHelper.setConnectionField(builder, this, GraphQLQuestionOption.class, 104993457, 92782599);
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQuestionOptionsConnection.class, "QuestionOptionsConnection", 214162179);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        QuestionOptionsConnectionBuilder builder = new QuestionOptionsConnectionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        GraphQLModelHelper.setConnectionField(builder, this, GraphQLQuestionOption.class, 104993457, 92782599);
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQuestionOptionsConnection.class, "QuestionOptionsConnection", 214162179);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuestionOptionsConnection";
    }
}
