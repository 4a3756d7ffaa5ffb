/*
 * Wraps a PrivacyAudienceMember GraphQL object, which implements FeedUnitMarker besides
 * GraphQLModel and whose type name varies per instance. Each conversion seeds a builder with this
 * object when isValidGraphServicesJNIModel() holds, copies the type name and one string field, and
 * reads the type name back from the builder. It builds the result through GraphQLModelHelper under
 * that name and the @ModelIdentity tag. Unlike PreferenceSignalInlineTrigger, it uses copyTypeName
 * and makes no completeFields() call.
 */
package com.facebook.graphql.model;

import common.FeedUnitMarker;
import common.GraphQLAssertions;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.ModelTypeNameResolver;
import common.PrivacyAudienceMemberBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -779669276)
public final class GraphQLPrivacyAudienceMember extends BaseModelWithTree implements FeedUnitMarker, GraphQLModel {
    @DoNotStrip
    public GraphQLPrivacyAudienceMember(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * Copies the type name before reading it back, so readTypeName returns this object's value.
     * Moving the read earlier would give the build a name not taken from this object.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPrivacyAudienceMember graphQLPrivacyAudienceMember;
        if (isValidGraphServicesJNIModel()) {
            graphQLPrivacyAudienceMember = this;
        } else {
            graphQLPrivacyAudienceMember = null;
        }
        PrivacyAudienceMemberBuilder privacyAudienceMemberBuilder = new PrivacyAudienceMemberBuilder(graphQLPrivacyAudienceMember);
        GraphQLModelHelper.copyTypeName(privacyAudienceMemberBuilder, this);
        GraphQLModelHelper.copyStringField(privacyAudienceMemberBuilder, this, 3373707);
        String typeName = GraphQLModelHelper.readTypeName(privacyAudienceMemberBuilder);
        // The name must pass assertNotNull before it is used as the built model's type name.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutableModel(privacyAudienceMemberBuilder, GraphQLPrivacyAudienceMember.class, typeName, -779669276);
    }

    /**
     * Same steps and field key as getMutableModel, ending in buildFrozenModel.
     */
    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPrivacyAudienceMember graphQLPrivacyAudienceMember;
        if (isValidGraphServicesJNIModel()) {
            graphQLPrivacyAudienceMember = this;
        } else {
            graphQLPrivacyAudienceMember = null;
        }
        PrivacyAudienceMemberBuilder privacyAudienceMemberBuilder = new PrivacyAudienceMemberBuilder(graphQLPrivacyAudienceMember);
        GraphQLModelHelper.copyTypeName(privacyAudienceMemberBuilder, this);
        GraphQLModelHelper.copyStringField(privacyAudienceMemberBuilder, this, 3373707);
        String typeName = GraphQLModelHelper.readTypeName(privacyAudienceMemberBuilder);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildFrozenModel(privacyAudienceMemberBuilder, GraphQLPrivacyAudienceMember.class, typeName, -779669276);
    }

    /**
     * The base class supplies the name for a valid native-backed object, and ModelTypeNameResolver
     * supplies it otherwise.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The concrete type is only known at runtime.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
