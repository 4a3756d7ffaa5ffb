/*
 * Defines the model for the GraphQL type "MediaSetMediaConnection". Mutable and immutable copies
 * are produced through a MediaSetMediaConnectionTreeBuilder. Unlike most neighbouring models, this
 * one fills the builder with GraphQLModelHelper.populateFrom rather than fillTree. The filled
 * builder is then passed to the helper's create method with this class, its type name and its tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MediaSetMediaConnectionTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag here matches the literal 954409887 used in both copy methods.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 954409887)
public final class GraphQLMediaSetMediaConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMediaSetMediaConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MediaSetMediaConnection";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The constructor argument is this model or null, depending on
        // isValidGraphServicesJNIModel().
        MediaSetMediaConnectionTreeBuilder mediaSetMediaConnectionTreeBuilder = new MediaSetMediaConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // populateFrom receives this instance explicitly. It gets this even in the case where the
        // builder's constructor was given null because isValidGraphServicesJNIModel() returned
        // false.
        GraphQLModelHelper.populateFrom(mediaSetMediaConnectionTreeBuilder, this);
        return GraphQLModelHelper.createMutableCopy(mediaSetMediaConnectionTreeBuilder, GraphQLMediaSetMediaConnection.class, "MediaSetMediaConnection", 954409887);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same builder creation and populateFrom step as toMutableCopy. The result comes from
        // createImmutableCopy instead.
        MediaSetMediaConnectionTreeBuilder mediaSetMediaConnectionTreeBuilder = new MediaSetMediaConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.populateFrom(mediaSetMediaConnectionTreeBuilder, this);
        return GraphQLModelHelper.createImmutableCopy(mediaSetMediaConnectionTreeBuilder, GraphQLMediaSetMediaConnection.class, "MediaSetMediaConnection", 954409887);
    }
}
