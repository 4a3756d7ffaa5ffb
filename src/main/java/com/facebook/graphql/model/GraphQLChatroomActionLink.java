/*
 * Model for the "ChatroomActionLink" GraphQL type, with no fields copied by hand. The immutable
 * and mutable copies follow the same steps: seed a ChatroomActionLinkModelBuilder, call
 * prepareForBuild, then let GraphQLModelHelper build under the class, the type name and typeTag
 * 64731078 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.ChatroomActionLinkModelBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 64731078)
public final class GraphQLChatroomActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLChatroomActionLink(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // Passing null instead of this when isValidGraphServicesJNIModel() is false means the
        // builder is given no source model.
        GraphQLModelHelper builder = new ChatroomActionLinkModelBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // prepareForBuild runs before the helper builds; the same call appears in getMutableCopy.
        builder.prepareForBuild();
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLChatroomActionLink.class, "ChatroomActionLink", 64731078);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new ChatroomActionLinkModelBuilder(!isValidGraphServicesJNIModel() ? null : this);
        builder.prepareForBuild();
        // The only difference from getImmutableCopy is the helper method called.
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLChatroomActionLink.class, "ChatroomActionLink", 64731078);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ChatroomActionLink";
    }
}
