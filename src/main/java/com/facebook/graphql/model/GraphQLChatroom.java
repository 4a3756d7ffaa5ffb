/*
 * Model for the "Chatroom" GraphQL type, holding only the position and int array that
 * BaseModelWithTree keeps and copying no fields of its own. Each copy method builds a
 * ChatroomModelBuilder, prepares it and passes it to GraphQLModelHelper. The helper produces the
 * immutable or mutable copy under the type name "Chatroom" and the typeTag 1857242185 given in
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.ChatroomModelBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1857242185)
public final class GraphQLChatroom extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLChatroom(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        GraphQLModelHelper builder = new ChatroomModelBuilder(!isValidGraphServicesJNIModel() ? null : this);
        builder.prepareForBuild();
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLChatroom.class, "Chatroom", 1857242185);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new ChatroomModelBuilder(!isValidGraphServicesJNIModel() ? null : this);
        builder.prepareForBuild();
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLChatroom.class, "Chatroom", 1857242185);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must match the name passed to both copy helpers above.
        return "Chatroom";
    }
}
