/*
 * Tree-backed model for TextDelightStylePair, which carries one string field and one int field.
 * Both build methods create a TextDelightStylePairBuilder, copy those two fields by their keys,
 * and hand the builder to GraphQLModelHelper.create or createCopy.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TextDelightStylePairBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2120005313)
public final class GraphQLTextDelightStylePair extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTextDelightStylePair(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TextDelightStylePair";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // The builder gets this model as its source only when isValidGraphServicesJNIModel() is
        // true; otherwise null is passed.
        TextDelightStylePairBuilder textDelightStylePairBuilder = new TextDelightStylePairBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(textDelightStylePairBuilder, this, 109780401);
        GraphQLModelHelper.copyIntField(textDelightStylePairBuilder, this, 111972721);
        return GraphQLModelHelper.create(textDelightStylePairBuilder, GraphQLTextDelightStylePair.class, "TextDelightStylePair", -2120005313);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        // Uses the same keys as buildModel, 109780401 for the string and 111972721 for the int; a
        // key changed in one method must change in the other.
        TextDelightStylePairBuilder textDelightStylePairBuilder = new TextDelightStylePairBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(textDelightStylePairBuilder, this, 109780401);
        GraphQLModelHelper.copyIntField(textDelightStylePairBuilder, this, 111972721);
        return GraphQLModelHelper.createCopy(textDelightStylePairBuilder, GraphQLTextDelightStylePair.class, "TextDelightStylePair", -2120005313);
    }
}
