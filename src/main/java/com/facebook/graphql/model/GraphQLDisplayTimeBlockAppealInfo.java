/*
 * Converts a DisplayTimeBlockAppealInfo model into immutable or mutable copies. Each conversion
 * passes the helper from DisplayTimeBlockAppealInfoGraphHelper.of(this) directly to the
 * GraphQLModelHelper factory with this class, the fixed type name and the @ModelIdentity tag. The
 * two methods differ only in the factory they call.
 */
package com.facebook.graphql.model;

import shared.DisplayTimeBlockAppealInfoGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1341787646)
public final class GraphQLDisplayTimeBlockAppealInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDisplayTimeBlockAppealInfo(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.createImmutable(DisplayTimeBlockAppealInfoGraphHelper.of(this), GraphQLDisplayTimeBlockAppealInfo.class, "DisplayTimeBlockAppealInfo", -1341787646);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.createMutable(DisplayTimeBlockAppealInfoGraphHelper.of(this), GraphQLDisplayTimeBlockAppealInfo.class, "DisplayTimeBlockAppealInfo", -1341787646);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant and matches the one passed to both factories.
        return "DisplayTimeBlockAppealInfo";
    }
}
