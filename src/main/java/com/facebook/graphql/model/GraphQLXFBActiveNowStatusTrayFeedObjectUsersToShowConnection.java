/*
 * Wraps an XFBActiveNowStatusTrayFeedObjectUsersToShowConnection result with one nested model
 * field whose class is GraphQLUser. freeze and thaw build a new ActiveNowUsersConnectionBuilder,
 * copy that field into it, and pass it to GraphQLModelHelper. Both use the same class, name and
 * tag, -2052479246, which match @ModelIdentity and getTypeName().
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ActiveNowUsersConnectionBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2052479246)
public final class GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBActiveNowStatusTrayFeedObjectUsersToShowConnection";
    }

    @DoNotStrip
    public GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // The builder receives this model as its base only when isValidGraphServicesJNIModel() is
        // true; otherwise it receives null.
        ActiveNowUsersConnectionBuilder p = new ActiveNowUsersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the field under key 104993457 as GraphQLUser models, using the type tag
        // -1885602147. freeze and thaw must pass the same three values.
        GraphQLModelHelper.copyModelField(p, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection.class, "XFBActiveNowStatusTrayFeedObjectUsersToShowConnection", -2052479246);
    }

    @Override
    public final BaseModelWithTree thaw() {
        ActiveNowUsersConnectionBuilder p = new ActiveNowUsersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelField(p, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.thawBuilder(p, GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection.class, "XFBActiveNowStatusTrayFeedObjectUsersToShowConnection", -2052479246);
    }
}
