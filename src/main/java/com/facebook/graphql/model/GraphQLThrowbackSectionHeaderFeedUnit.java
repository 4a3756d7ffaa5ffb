/*
 * Tree-backed model for one feed-unit record with a lazily created ActiveNowStatusDetails object.
 * copyModel and copyModelWithFlags each seed a ThrowbackSectionHeaderFeedUnitCopy, copy fields and
 * the details tree, call prepare, and build a new instance. They then reattach the copy's tree to
 * that instance. The only difference between the two is build versus buildWithFlags.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackSectionHeaderFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1827490769)
public final class GraphQLThrowbackSectionHeaderFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This field is null after construction. getTree or a copy method sets it.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackSectionHeaderFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The source is handed to the copy only for a valid Graph Services JNI model; otherwise
        // null is passed.
        ThrowbackSectionHeaderFeedUnitCopy modelCopy = new ThrowbackSectionHeaderFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        // prepare comes after the tree is attached and before build, so the build sees the
        // prepared copy with its tree.
        modelCopy.prepare();
        // The name and tag match getTypeName and the @ModelIdentity typeTag, so change them
        // together.
        GraphQLThrowbackSectionHeaderFeedUnit implBuildModel = (GraphQLThrowbackSectionHeaderFeedUnit) modelCopy.build(GraphQLThrowbackSectionHeaderFeedUnit.class, "ThrowbackSectionHeaderFeedUnit", -1827490769);
        // The result gets the same tree as the copy; skipping this step would leave its field null
        // until getTree makes a new empty object.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackSectionHeaderFeedUnitCopy modelCopy = new ThrowbackSectionHeaderFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        GraphQLThrowbackSectionHeaderFeedUnit implBuildModel = (GraphQLThrowbackSectionHeaderFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackSectionHeaderFeedUnit.class, "ThrowbackSectionHeaderFeedUnit", -1827490769);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // If no details object exists yet, one is created and stored; otherwise the stored object
        // is returned.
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
        return "ThrowbackSectionHeaderFeedUnit";
    }
}
