/*
 * Tree-backed model for one feed-unit record that carries an ActiveNowStatusDetails object, made
 * on first request. Copying seeds a ThrowbackPermalinkStoryFeedUnitCopy, copies the fields,
 * attaches the tree, prepares, builds, and then puts the copy's tree on the result. copyModel uses
 * build, and copyModelWithFlags uses buildWithFlags, with otherwise identical steps.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackPermalinkStoryFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 611862900)
public final class GraphQLThrowbackPermalinkStoryFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Shared by getTree and both copy methods. It stays null until one of them assigns it.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackPermalinkStoryFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // When isValidGraphServicesJNIModel() is false, the copy is constructed with null instead
        // of this model.
        ThrowbackPermalinkStoryFeedUnitCopy modelCopy = new ThrowbackPermalinkStoryFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        // The cast holds because the class passed to build is this same class. The tag 611862900
        // repeats the @ModelIdentity typeTag.
        GraphQLThrowbackPermalinkStoryFeedUnit implBuildModel = (GraphQLThrowbackPermalinkStoryFeedUnit) modelCopy.build(GraphQLThrowbackPermalinkStoryFeedUnit.class, "ThrowbackPermalinkStoryFeedUnit", 611862900);
        // This makes the result's getTree return the copied tree; otherwise the result would
        // create a new empty one on first use.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackPermalinkStoryFeedUnitCopy modelCopy = new ThrowbackPermalinkStoryFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        // This is the same build step with buildWithFlags, using the same class, name and tag as
        // copyModel.
        GraphQLThrowbackPermalinkStoryFeedUnit implBuildModel = (GraphQLThrowbackPermalinkStoryFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackPermalinkStoryFeedUnit.class, "ThrowbackPermalinkStoryFeedUnit", 611862900);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // The first call creates the details object and stores it, so later calls return the same
        // object.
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
        return "ThrowbackPermalinkStoryFeedUnit";
    }
}
