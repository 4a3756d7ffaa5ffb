/*
 * Tree-backed model for one feed-unit record carrying an ActiveNowStatusDetails object created on
 * first access. Copying seeds a ThrowbackYearMarkerFeedUnitCopy, copies fields, attaches the
 * details tree, prepares, builds, and sets the tree on the built result. Unlike the neighbouring
 * feed units, field copying here calls copyFieldsOfType with a fixed integer instead of
 * copyFields. The two copy methods differ only in build versus buildWithFlags.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackYearMarkerFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 825953281)
public final class GraphQLThrowbackYearMarkerFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This field is null until getTree or a copy method assigns it.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackYearMarkerFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        ThrowbackYearMarkerFeedUnitCopy modelCopy = new ThrowbackYearMarkerFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        // The integer argument is passed to copyFieldsOfType unchanged; copyModelWithFlags uses
        // the same value, so keep the two in step.
        GraphQLModelHelper.copyFieldsOfType(modelCopy, this, -433489160);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        // The name and tag given to build match getTypeName and the @ModelIdentity typeTag.
        GraphQLThrowbackYearMarkerFeedUnit implBuildModel = (GraphQLThrowbackYearMarkerFeedUnit) modelCopy.build(GraphQLThrowbackYearMarkerFeedUnit.class, "ThrowbackYearMarkerFeedUnit", 825953281);
        // Without this step the built model's field stays null, and its getTree would create a new
        // empty object in place of the copied tree.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackYearMarkerFeedUnitCopy modelCopy = new ThrowbackYearMarkerFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        // This is the same field-copy call as in copyModel, so both copies start from the same
        // fields.
        GraphQLModelHelper.copyFieldsOfType(modelCopy, this, -433489160);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        GraphQLThrowbackYearMarkerFeedUnit implBuildModel = (GraphQLThrowbackYearMarkerFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackYearMarkerFeedUnit.class, "ThrowbackYearMarkerFeedUnit", 825953281);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // The details object is created and stored on the first call; every later call returns it.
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
        return "ThrowbackYearMarkerFeedUnit";
    }
}
