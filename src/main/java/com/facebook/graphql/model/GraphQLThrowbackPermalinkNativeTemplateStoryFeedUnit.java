/*
 * Tree-backed model for one feed-unit record that also holds an ActiveNowStatusDetails object,
 * created on demand. To copy it, a ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy is seeded
 * from this model and receives its fields and the details tree. It is then prepared and built into
 * a new instance, which is given the copy's tree. copyModel and copyModelWithFlags run the same
 * steps and differ only in build versus buildWithFlags.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 290127504)
public final class GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until getTree creates it or a copy method assigns it after building.
     */
    @Nullable
    public ActiveNowStatusDetails tree = null;

    @DoNotStrip
    public GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit(int _modelVersionNumber, @Nullable int[] _cursor) {
        // Only forwards the version number and cursor to the base class, so the details tree is
        // still null after construction.
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy modelCopy = new ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        // getTree is called rather than the field, so a model that never had details still gives
        // the copy a created object instead of null.
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        // prepare runs after fields and tree are set and before build, so the copy is prepared
        // with its full contents.
        modelCopy.prepare();
        GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit implBuildModel = (GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit) modelCopy.build(GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit.class, "ThrowbackPermalinkNativeTemplateStoryFeedUnit", 290127504);
        // The built model would otherwise start with a null field and make its own empty details
        // object, losing the link to the copied tree.
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy modelCopy = new ThrowbackPermalinkNativeTemplateStoryFeedUnitCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyFields(modelCopy, this);
        modelCopy.tree = GraphQLModelHelper.treeOf(getTree());
        modelCopy.prepare();
        GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit implBuildModel = (GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit) modelCopy.buildWithFlags(GraphQLThrowbackPermalinkNativeTemplateStoryFeedUnit.class, "ThrowbackPermalinkNativeTemplateStoryFeedUnit", 290127504);
        implBuildModel.tree = modelCopy.tree;
        return implBuildModel;
    }

    @Override
    public final ActiveNowStatusDetails getTree() {
        // Lazy creation: the first call creates and stores the details object, and later calls
        // return the stored one.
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
        // Although it is marked @Nullable, this returns a fixed literal that matches the name
        // passed to build in both copy methods.
        return "ThrowbackPermalinkNativeTemplateStoryFeedUnit";
    }
}
