/*
 * Wraps one feed-unit record as a tree-backed model that also carries a lazily created
 * ActiveNowStatusDetails object. Both copy methods take the same route: seed a
 * ThrowbackPermalinkMegaphoneFeedUnitCopy from this model, copy its fields, attach the details
 * tree, prepare, build a new instance, and then hand that instance the same tree. The only
 * difference between them is the call to build or to buildWithFlags.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackPermalinkMegaphoneFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1017147920)
public final class GraphQLThrowbackPermalinkMegaphoneFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled either by getTree on first use or by a copy method after build, so
     * callers should read it through getTree.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackPermalinkMegaphoneFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The source model is passed to the copy only when isValidGraphServicesJNIModel() is true;
        // otherwise the copy starts from null.
        ThrowbackPermalinkMegaphoneFeedUnitCopy modelCopy = new ThrowbackPermalinkMegaphoneFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        // The name and tag passed to build match getTypeName and the @ModelIdentity typeTag, so
        // change all three together.
        GraphQLThrowbackPermalinkMegaphoneFeedUnit implBuildModel = (GraphQLThrowbackPermalinkMegaphoneFeedUnit) modelCopy.build(GraphQLThrowbackPermalinkMegaphoneFeedUnit.class, "ThrowbackPermalinkMegaphoneFeedUnit", -1017147920);
        // Without this step the built instance keeps a null field, and its getTree would create a
        // fresh empty details object instead of using the copied one.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackPermalinkMegaphoneFeedUnitCopy modelCopy = new ThrowbackPermalinkMegaphoneFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        GraphQLThrowbackPermalinkMegaphoneFeedUnit implBuildModel = (GraphQLThrowbackPermalinkMegaphoneFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackPermalinkMegaphoneFeedUnit.class, "ThrowbackPermalinkMegaphoneFeedUnit", -1017147920);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // On the first call this stores a new ActiveNowStatusDetails, and every later call returns
        // that same stored object.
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
        return "ThrowbackPermalinkMegaphoneFeedUnit";
    }
}
