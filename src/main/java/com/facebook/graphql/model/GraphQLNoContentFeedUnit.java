/*
 * Feed unit model for the NoContentFeedUnit GraphQL type that also holds active-now status details
 * in a plain Java field. Both conversions copy the model's fields into a NoContentFeedUnitBuilder
 * and store wrapped status details on the builder. They then finish the builder and create the
 * tree. Finally they set the new model's extraInfo from the builder, so the details travel with
 * the converted copy.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NoContentFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1465080216)
public final class GraphQLNoContentFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * The field is lazily filled by getOrCreateExtraInfo and is public, so other code can assign
     * it directly.
     */
    @Nullable public ActiveNowStatusDetails extraInfo = null;

    @DoNotStrip
    public GraphQLNoContentFeedUnit(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NoContentFeedUnit"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        final GraphQLNoContentFeedUnit model = isValidGraphServicesJNIModel()? this: null;
        // The builder gets this model only when isValidGraphServicesJNIModel() holds; otherwise it
        // gets null.
        final NoContentFeedUnitBuilder b = new NoContentFeedUnitBuilder(model);

        GraphQLModelHelper.copyFields(b, this);
        // Calling getOrCreateExtraInfo here means converting a model whose extraInfo is null also
        // sets an empty value on this instance.
        b.extraInfo = GraphQLModelHelper.wrapExtraInfo(getOrCreateExtraInfo());

        // The builder is finished before the tree is created from it.
        b.finishBuild();
        final GraphQLNoContentFeedUnit r = (GraphQLNoContentFeedUnit) b.createImmutableTree(GraphQLNoContentFeedUnit.class, "NoContentFeedUnit", -1465080216);
        // The details are set on the result after creation, taking the builder's wrapped value.
        r.extraInfo = b.extraInfo;
        return r;
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        final GraphQLNoContentFeedUnit model = isValidGraphServicesJNIModel()? this: null;
        // These are the same steps as toImmutableTree, but they end in createMutableTree.
        final NoContentFeedUnitBuilder b = new NoContentFeedUnitBuilder(model);

        GraphQLModelHelper.copyFields(b, this);
        b.extraInfo = GraphQLModelHelper.wrapExtraInfo(getOrCreateExtraInfo());

        b.finishBuild();
        final GraphQLNoContentFeedUnit r = (GraphQLNoContentFeedUnit) b.createMutableTree(GraphQLNoContentFeedUnit.class, "NoContentFeedUnit", -1465080216);
        r.extraInfo = b.extraInfo;
        return r;
    }

    /**
     * This returns the stored details, first creating an empty value on the first call when the
     * field is null; later calls return that same object.
     */
    @Override
    public final ActiveNowStatusDetails getOrCreateExtraInfo() {
        if(extraInfo == null) {
            extraInfo = ActiveNowStatusDetails.createEmpty();
        }
        return extraInfo;
    }
}
