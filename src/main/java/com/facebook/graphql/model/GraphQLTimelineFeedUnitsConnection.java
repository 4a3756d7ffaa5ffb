/*
 * Tree-backed model with no fields of its own. Copying constructs a
 * TimelineFeedUnitsConnectionCopy seeded with this model (or with null when
 * isValidGraphServicesJNIModel() is false), prepares it, and passes it to a static
 * GraphQLModelHelper build call. copyModel and copyModelWithFlags follow the same steps and differ
 * only in buildModel versus buildModelWithFlags.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TimelineFeedUnitsConnectionCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 692929938)
public final class GraphQLTimelineFeedUnitsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTimelineFeedUnitsConnection(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // This compiles only because TimelineFeedUnitsConnectionCopy is a subtype of
        // GraphQLModelHelper. The only input to the copy is the constructor argument.
        GraphQLModelHelper modelCopy = new TimelineFeedUnitsConnectionCopy(isValidGraphServicesJNIModel() ? this : null);
        // prepare is called before the build call.
        modelCopy.prepare();
        // The string and tag repeat getTypeName and the @ModelIdentity typeTag, so change them
        // together.
        return GraphQLModelHelper.buildModel(modelCopy, GraphQLTimelineFeedUnitsConnection.class, "TimelineFeedUnitsConnection", 692929938);
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        GraphQLModelHelper modelCopy = new TimelineFeedUnitsConnectionCopy(isValidGraphServicesJNIModel() ? this : null);
        modelCopy.prepare();
        // This uses the same class, name and tag as copyModel, with the flags variant of the build
        // call.
        return GraphQLModelHelper.buildModelWithFlags(modelCopy, GraphQLTimelineFeedUnitsConnection.class, "TimelineFeedUnitsConnection", 692929938);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TimelineFeedUnitsConnection";
    }
}
