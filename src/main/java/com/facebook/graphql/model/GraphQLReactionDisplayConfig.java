/*
 * Model class for a reaction display GraphQL type whose copy methods delegate entirely to helpers.
 * Both pass this object to ReactionDisplayCopyState.wrap and hand the result to
 * GraphQLModelHelper's shallow or deep builder. The builder also receives the class, the fixed
 * type name and the annotation's tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ReactionDisplayCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1204330715)
@GeneratedGraphQL
public final class GraphQLReactionDisplayConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLReactionDisplayConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // No isValidGraphServicesJNIModel test is made here; this object goes to wrap unchanged,
        // and no fields are registered in this class.
        return GraphQLModelHelper.buildShallow(ReactionDisplayCopyState.wrap(this), GraphQLReactionDisplayConfig.class, "ReactionDisplayConfig", -1204330715);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        // Same wrap call as copyShallow, built deep.
        return GraphQLModelHelper.buildDeep(ReactionDisplayCopyState.wrap(this), GraphQLReactionDisplayConfig.class, "ReactionDisplayConfig", -1204330715);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReactionDisplayConfig";
    }
}
