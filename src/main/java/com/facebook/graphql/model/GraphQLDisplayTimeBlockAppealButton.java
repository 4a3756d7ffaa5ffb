/*
 * Converts a DisplayTimeBlockAppealButton model into immutable or mutable copies. Each conversion
 * passes the helper from DisplayTimeBlockAppealButtonGraphHelper.of(this) straight to the matching
 * GraphQLModelHelper factory with this class, the fixed type name and the @ModelIdentity tag.
 * There is no prepare step and no extra field registration.
 */
package com.facebook.graphql.model;

import shared.DisplayTimeBlockAppealButtonGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1622331472)
public final class GraphQLDisplayTimeBlockAppealButton extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDisplayTimeBlockAppealButton(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.createImmutable(DisplayTimeBlockAppealButtonGraphHelper.of(this), GraphQLDisplayTimeBlockAppealButton.class, "DisplayTimeBlockAppealButton", 1622331472);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.createMutable(DisplayTimeBlockAppealButtonGraphHelper.of(this), GraphQLDisplayTimeBlockAppealButton.class, "DisplayTimeBlockAppealButton", 1622331472);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant and matches the one both factories receive.
        return "DisplayTimeBlockAppealButton";
    }
}
