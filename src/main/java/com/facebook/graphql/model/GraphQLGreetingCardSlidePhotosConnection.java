/*
 * Models the connection holding a greeting card slide's photos and converts it to a flat or a tree
 * model. Both conversions give GreetingCardSlidePhotosConnectionAdapter this instance, or null
 * when it is not a valid GraphServices JNI model, and call prepare(). They pass the adapter to
 * GraphQLModelHelper with the class, the name GreetingCardSlidePhotosConnection and tag
 * -979475551.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GreetingCardSlidePhotosConnectionAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -979475551)
public final class GraphQLGreetingCardSlidePhotosConnection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards the type tag and nullable field key array to BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLGreetingCardSlidePhotosConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGreetingCardSlidePhotosConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardSlidePhotosConnectionAdapter(connection);
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGreetingCardSlidePhotosConnection.class, "GreetingCardSlidePhotosConnection", -979475551);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGreetingCardSlidePhotosConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GreetingCardSlidePhotosConnectionAdapter(connection);
        builder.prepare();
        // The negative tag -979475551 equals the @ModelIdentity value; the factory receives it as
        // given.
        return GraphQLModelHelper.createTree(builder, GraphQLGreetingCardSlidePhotosConnection.class, "GreetingCardSlidePhotosConnection", -979475551);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GreetingCardSlidePhotosConnection";
    }
}
