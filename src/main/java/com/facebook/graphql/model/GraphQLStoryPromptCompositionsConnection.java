/*
 * Model class for the StoryPromptCompositionsConnection GraphQL type that turns itself into an
 * immutable or a mutable copy. Each copy method seeds a PromptCompositionsConnectionBuilder with
 * this instance when it is a valid GraphServices JNI model, and with null otherwise. It then calls
 * prepare() on the builder and passes it to the helper's build step, together with the type name
 * and the tag from the ModelIdentity annotation. The class adds no fields of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromptCompositionsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1056620371)
@GeneratedGraphQL
public final class GraphQLStoryPromptCompositionsConnection extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryPromptCompositionsConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        PromptCompositionsConnectionBuilder builder;
        GraphQLStoryPromptCompositionsConnection graphQLModel;
        // Only a model that passes the JNI validity check is handed to the builder; any other
        // instance leaves the builder seeded with null.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromptCompositionsConnectionBuilder(graphQLModel);
        // prepare() runs after construction and before the builder reaches the helper; both copy
        // methods keep this order.
        builder.prepare();
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryPromptCompositionsConnection.class, "StoryPromptCompositionsConnection", 1056620371);
    }

    @DoNotStrip
    public GraphQLStoryPromptCompositionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        PromptCompositionsConnectionBuilder builder;
        GraphQLStoryPromptCompositionsConnection graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromptCompositionsConnectionBuilder(graphQLModel);
        builder.prepare();
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryPromptCompositionsConnection.class, "StoryPromptCompositionsConnection", 1056620371);
    }
}
