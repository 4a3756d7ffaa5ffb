/*
 * Tree-backed model with no state of its own beyond the base class. Its two copy methods build a
 * TimelineAppCollectionCopy field by field and turn it into a new GraphQLTimelineAppCollection.
 * Each copies the base fields, then a models field of GraphQLPrivacyOption items, then one string
 * field, and passes the result to a static GraphQLModelHelper build call. They differ only in
 * buildModel versus buildModelWithFlags.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TimelineAppCollectionCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 50471657)
public final class GraphQLTimelineAppCollection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTimelineAppCollection(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The copy is constructed with this model only when isValidGraphServicesJNIModel() is
        // true, and with null otherwise.
        TimelineAppCollectionCopy modelCopy = new TimelineAppCollectionCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBaseFields(modelCopy, this);
        // The field is named by the two integer arguments, which both copy methods pass
        // identically, so both copies carry the same list.
        GraphQLModelHelper.copyModelsField(modelCopy, this, GraphQLPrivacyOption.class, 2110836637, -1672777488);
        // The string field is named by its integer key, which must match the key in
        // copyModelWithFlags.
        GraphQLModelHelper.copyStringField(modelCopy, this, 116079);
        // The name and tag passed here match getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.buildModel(modelCopy, GraphQLTimelineAppCollection.class, "TimelineAppCollection", 50471657);
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        TimelineAppCollectionCopy modelCopy = new TimelineAppCollectionCopy(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBaseFields(modelCopy, this);
        GraphQLModelHelper.copyModelsField(modelCopy, this, GraphQLPrivacyOption.class, 2110836637, -1672777488);
        GraphQLModelHelper.copyStringField(modelCopy, this, 116079);
        // These are the same steps as copyModel, ending in buildModelWithFlags instead of
        // buildModel.
        return GraphQLModelHelper.buildModelWithFlags(modelCopy, GraphQLTimelineAppCollection.class, "TimelineAppCollection", 50471657);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TimelineAppCollection";
    }
}
