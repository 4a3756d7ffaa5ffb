/*
 * Makes immutable and mutable copies of a model with no fields copied by hand. Each copy method
 * seeds a CreateLivingRoomCTAPayloadBuilder with this model when isValidGraphServicesJNIModel() is
 * true, and with null otherwise. It then calls build() and passes the builder, the class, a
 * constant type name and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CreateLivingRoomCTAPayloadBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 240094361)
public final class GraphQLCreateLivingRoomCTAPayload extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCreateLivingRoomCTAPayload(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CreateLivingRoomCTAPayloadBuilder createLivingRoomCTAPayloadBuilder = new CreateLivingRoomCTAPayloadBuilder(!isValidGraphServicesJNIModel() ? null : this);
        createLivingRoomCTAPayloadBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(createLivingRoomCTAPayloadBuilder, GraphQLCreateLivingRoomCTAPayload.class, "CreateLivingRoomCTAPayload", 240094361);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CreateLivingRoomCTAPayloadBuilder createLivingRoomCTAPayloadBuilder = new CreateLivingRoomCTAPayloadBuilder(!isValidGraphServicesJNIModel() ? null : this);
        createLivingRoomCTAPayloadBuilder.build();
        return GraphQLModelHelper.createMutableCopy(createLivingRoomCTAPayloadBuilder, GraphQLCreateLivingRoomCTAPayload.class, "CreateLivingRoomCTAPayload", 240094361);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CreateLivingRoomCTAPayload";
    }
}
