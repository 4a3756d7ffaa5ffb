/*
 * Model class for a rating GraphQL type whose copies carry two string fields and one int field.
 * Each copy method creates a RatingCopyState holding this object when isValidGraphServicesJNIModel
 * is true and null otherwise. It registers the three fields by their integer keys in a fixed
 * order, then builds the shallow or deep copy through GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RatingCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -576077713)
@GeneratedGraphQL
public final class GraphQLRating extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRating(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // The source is null when the model check fails, but the field reads below still pass
        // this.
        RatingCopyState ratingCopyState = new RatingCopyState(isValidGraphServicesJNIModel() ? this : null);
        // String and int fields use separate helpers, so each key has to be paired with the helper
        // matching its field's type.
        GraphQLModelHelper.addStringField(ratingCopyState, this, -331154451);
        GraphQLModelHelper.addStringField(ratingCopyState, this, 109250890);
        // The int field is registered last; copyDeep uses the same three keys in the same order.
        GraphQLModelHelper.addIntField(ratingCopyState, this, 111972721);
        return GraphQLModelHelper.buildShallow(ratingCopyState, GraphQLRating.class, "Rating", -576077713);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        RatingCopyState ratingCopyState = new RatingCopyState(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addStringField(ratingCopyState, this, -331154451);
        GraphQLModelHelper.addStringField(ratingCopyState, this, 109250890);
        GraphQLModelHelper.addIntField(ratingCopyState, this, 111972721);
        // Same registrations as copyShallow, followed by the deep build.
        return GraphQLModelHelper.buildDeep(ratingCopyState, GraphQLRating.class, "Rating", -576077713);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "Rating";
    }
}
