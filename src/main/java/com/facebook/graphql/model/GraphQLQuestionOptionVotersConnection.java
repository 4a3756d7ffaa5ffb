/*
 * Wraps a tree-backed QuestionOptionVotersConnection record. Each copy seeds a builder, then
 * copies a count field keyed by 94851343. It also copies a connection field whose elements are
 * GraphQLUser, keyed by 104993457 with element tag -1885602147. Finally it builds the minimal or
 * mutable copy with the literal name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuestionOptionVotersConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1635754406)
@GeneratedGraphQL
public final class GraphQLQuestionOptionVotersConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuestionOptionVotersConnection(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // Gets this instance only for a valid JNI model, otherwise null.
        QuestionOptionVotersConnectionBuilder builder = new QuestionOptionVotersConnectionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        // Count and connection are copied in the same order in both copy methods, so the two
        // copies differ only in the final build call.
        GraphQLModelHelper.setCountField(builder, this, 94851343);
        // The same key, 104993457, names the connection field in GraphQLQuestionOptionsConnection;
        // only the element class and the element tag differ.
        GraphQLModelHelper.setConnectionField(builder, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQuestionOptionVotersConnection.class, "QuestionOptionVotersConnection", -1635754406);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        QuestionOptionVotersConnectionBuilder builder = new QuestionOptionVotersConnectionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        GraphQLModelHelper.setCountField(builder, this, 94851343);
        GraphQLModelHelper.setConnectionField(builder, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQuestionOptionVotersConnection.class, "QuestionOptionVotersConnection", -1635754406);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuestionOptionVotersConnection";
    }
}
