/*
 * Models a greeting card with flat and tree conversions through GreetingCardAdapter. Both take
 * this instance, or null if it is not a valid GraphServices JNI model, construct the adapter and
 * call prepare(). They return the model built by GraphQLModelHelper for the name GreetingCard and
 * tag -1488153314.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GreetingCardAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1488153314)
public final class GraphQLGreetingCard extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGreetingCard(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGreetingCard card = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardAdapter(card);
        // prepare() runs on the adapter before the factory call in both conversion methods.
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGreetingCard.class, "GreetingCard", -1488153314);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGreetingCard card = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardAdapter(card);
        builder.prepare();
        return GraphQLModelHelper.createTree(builder, GraphQLGreetingCard.class, "GreetingCard", -1488153314);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as passed to createFlat and createTree above.
        return "GreetingCard";
    }
}
