/*
 * Converts a reshares-of-content connection into a tree model or a flat model. Each conversion
 * wraps this model, or null when it is not a valid JNI model, in a builder. It then copies every
 * field from this instance through GraphQLModelHelper.copyAllFields and builds with this class,
 * the literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ResharesOfContentConnectionWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1641518295)
public final class GraphQLResharesOfContentConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResharesOfContentConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ResharesOfContentConnection";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // An invalid model gives the wrapper null rather than this instance.
        GraphQLResharesOfContentConnection connection = isValidGraphServicesJNIModel() ? this : null;
        ResharesOfContentConnectionWrapper builder = new ResharesOfContentConnectionWrapper(connection);
        // The copy source is this in both cases, not the possibly null value handed to the
        // wrapper.
        GraphQLModelHelper.copyAllFields(builder, this);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLResharesOfContentConnection.class, "ResharesOfContentConnection", -1641518295);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLResharesOfContentConnection connection = isValidGraphServicesJNIModel() ? this : null;
        ResharesOfContentConnectionWrapper builder = new ResharesOfContentConnectionWrapper(connection);
        // Repeats the steps of toTreeModel, so a change to the copy step must be made in both
        // methods.
        GraphQLModelHelper.copyAllFields(builder, this);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLResharesOfContentConnection.class, "ResharesOfContentConnection", -1641518295);
    }
}
