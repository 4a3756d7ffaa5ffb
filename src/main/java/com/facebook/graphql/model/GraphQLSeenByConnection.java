/*
 * Converts a SeenByConnection model into a flattened tree. Both conversion methods let
 * SeenByConnectionTreeBuilder.from(this) prepare the builder, then ask GraphQLModelHelper for an
 * immutable or a mutable tree. They pass this class, the type name and the tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SeenByConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 134427629)
public final class GraphQLSeenByConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SeenByConnection";
    }

    @DoNotStrip
    public GraphQLSeenByConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        return GraphQLModelHelper.toImmutableTree(SeenByConnectionTreeBuilder.from(this), GraphQLSeenByConnection.class, "SeenByConnection", 134427629);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        // Identical to toFlatModel apart from building a mutable tree, so the two methods must be
        // kept in step.
        return GraphQLModelHelper.toMutableTree(SeenByConnectionTreeBuilder.from(this), GraphQLSeenByConnection.class, "SeenByConnection", 134427629);
    }
}
