/*
 * Tree-backed model for one feed-unit record, holding an ActiveNowStatusDetails object that
 * getTree creates when first needed. Each copy method fills a ThrowbackPromotionFeedUnitCopy from
 * this model (its fields, then its tree), prepares it, and builds a new model. It then sets the
 * new model's tree to the copy's tree. The two copy methods differ only in calling build or
 * buildWithFlags.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackPromotionFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1702133291)
public final class GraphQLThrowbackPromotionFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This field is written by getTree and by the copy methods. The constructor leaves it null.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackPromotionFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The copy receives this model only when isValidGraphServicesJNIModel() holds; otherwise
        // it receives null.
        ThrowbackPromotionFeedUnitCopy modelCopy = new ThrowbackPromotionFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        // Reading through getTree ensures that a details object exists before it is copied.
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        // The string and tag repeat getTypeName and the @ModelIdentity typeTag and must stay equal
        // to them.
        GraphQLThrowbackPromotionFeedUnit implBuildModel = (GraphQLThrowbackPromotionFeedUnit) modelCopy.build(GraphQLThrowbackPromotionFeedUnit.class, "ThrowbackPromotionFeedUnit", 1702133291);
        // This assignment carries the copied tree over; a null field here would make the result's
        // getTree start from an empty object.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackPromotionFeedUnitCopy modelCopy = new ThrowbackPromotionFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        GraphQLThrowbackPromotionFeedUnit implBuildModel = (GraphQLThrowbackPromotionFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackPromotionFeedUnit.class, "ThrowbackPromotionFeedUnit", 1702133291);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // The local holds one read of the field; if it is null, a new object is created and
        // written back.
        ActiveNowStatusDetails tree = this.tree;
        if (tree == null) {
            tree = ActiveNowStatusDetails.create();
            this.tree = tree;
        }
        return tree;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ThrowbackPromotionFeedUnit";
    }
}
