/*
 * Feed unit model for the NoContentGoodFriendsFeedUnit GraphQL type that carries active-now status
 * details in a plain Java field next to its tree data. Each conversion builds a
 * NoContentGoodFriendsFeedUnitBuilder, copies the fields, and stores wrapped status details from
 * getOrCreateExtraInfo. It then finishes the builder and creates an immutable or mutable tree. The
 * builder's details are assigned to the result afterwards, so the copy keeps them.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NoContentGoodFriendsFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1416356933)
public final class GraphQLNoContentGoodFriendsFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This starts as null and is filled on demand by getOrCreateExtraInfo; because it is public,
     * it can also be assigned from outside.
     */
    @Nullable public ActiveNowStatusDetails extraInfo = null;

    @DoNotStrip
    public GraphQLNoContentGoodFriendsFeedUnit(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NoContentGoodFriendsFeedUnit"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        final GraphQLNoContentGoodFriendsFeedUnit model = isValidGraphServicesJNIModel()? this: null;
        // The builder is seeded with this model only when it is a valid backed model, and with
        // null otherwise.
        final NoContentGoodFriendsFeedUnitBuilder b = new NoContentGoodFriendsFeedUnitBuilder(model);

        GraphQLModelHelper.copyFields(b, this);
        // Converting forces getOrCreateExtraInfo, so a null extraInfo on this instance becomes an
        // empty value as a side effect.
        b.extraInfo = GraphQLModelHelper.wrapExtraInfo(getOrCreateExtraInfo());

        // finishBuild must precede createImmutableTree on the same builder.
        b.finishBuild();
        final GraphQLNoContentGoodFriendsFeedUnit r = (GraphQLNoContentGoodFriendsFeedUnit) b.createImmutableTree(GraphQLNoContentGoodFriendsFeedUnit.class, "NoContentGoodFriendsFeedUnit", -1416356933);
        // The new tree object gets its details here, from the builder, after it has been created.
        r.extraInfo = b.extraInfo;
        return r;
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        final GraphQLNoContentGoodFriendsFeedUnit model = isValidGraphServicesJNIModel()? this: null;
        // These mirror toImmutableTree step for step, ending in createMutableTree instead.
        final NoContentGoodFriendsFeedUnitBuilder b = new NoContentGoodFriendsFeedUnitBuilder(model);

        GraphQLModelHelper.copyFields(b, this);
        b.extraInfo = GraphQLModelHelper.wrapExtraInfo(getOrCreateExtraInfo());

        b.finishBuild();
        final GraphQLNoContentGoodFriendsFeedUnit r = (GraphQLNoContentGoodFriendsFeedUnit) b.createMutableTree(GraphQLNoContentGoodFriendsFeedUnit.class, "NoContentGoodFriendsFeedUnit", -1416356933);
        r.extraInfo = b.extraInfo;
        return r;
    }

    /**
     * The empty details are created only when the field is null; after that the same stored object
     * is returned on each call.
     */
    @Override
    public final ActiveNowStatusDetails getOrCreateExtraInfo() {
        if(extraInfo == null) {
            extraInfo = ActiveNowStatusDetails.createEmpty();
        }
        return extraInfo;
    }
}
