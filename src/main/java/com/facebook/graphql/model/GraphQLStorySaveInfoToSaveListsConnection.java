/*
 * Model class for the StorySaveInfoToSaveListsConnection GraphQL type that produces immutable and
 * mutable copies of itself. Each copy method seeds a SaveInfoToSaveListsBuilder with this instance
 * when it is a valid GraphServices JNI model, and with null otherwise. It then copies this model's
 * base fields into the builder through addBaseFields. The builder goes to the helper's build step
 * with the type name and the annotation's tag. The class declares no fields.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SaveInfoToSaveListsBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1026000584)
@GeneratedGraphQL
public final class GraphQLStorySaveInfoToSaveListsConnection extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StorySaveInfoToSaveListsConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        SaveInfoToSaveListsBuilder builder;
        GraphQLStorySaveInfoToSaveListsConnection graphQLModel;
        // A model that fails the JNI validity check gives the builder a null seed.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new SaveInfoToSaveListsBuilder(graphQLModel);
        // Base fields are copied from this model after the builder exists and before the build
        // call; the mutable path repeats this step unchanged.
        GraphQLModelHelper.addBaseFields(builder, this);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStorySaveInfoToSaveListsConnection.class, "StorySaveInfoToSaveListsConnection", -1026000584);
    }

    @DoNotStrip
    public GraphQLStorySaveInfoToSaveListsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        SaveInfoToSaveListsBuilder builder;
        GraphQLStorySaveInfoToSaveListsConnection graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new SaveInfoToSaveListsBuilder(graphQLModel);
        GraphQLModelHelper.addBaseFields(builder, this);
        return GraphQLModelHelper.buildMutable(builder, GraphQLStorySaveInfoToSaveListsConnection.class, "StorySaveInfoToSaveListsConnection", -1026000584);
    }
}
