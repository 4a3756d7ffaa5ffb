/*
 * Wraps a PreferenceSignalInlineTrigger GraphQL object whose concrete GraphQL type name varies per
 * instance. Each conversion seeds a builder with this object when isValidGraphServicesJNIModel()
 * holds, copies the type name, sets one enum field and calls completeFields(). It then reads the
 * type name back from the builder and uses it, instead of a constant, when building through
 * GraphQLModelHelper. getTypeName follows the same split: the base class answers for valid
 * native-backed objects, and ModelTypeNameResolver answers otherwise.
 */
package com.facebook.graphql.model;

import common.GraphQLAssertions;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.ModelTypeNameResolver;
import common.PreferenceSignalInlineTriggerBuilder;

import com.facebook.graphql.enums.GraphQLPreferenceSignalInlineTriggerEvent;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -976795097)
public final class GraphQLPreferenceSignalInlineTrigger extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPreferenceSignalInlineTrigger(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * The order matters. The type name is copied first, so readTypeName below sees this object's
     * value, and the enum and completeFields() steps come before the builder is read and built.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPreferenceSignalInlineTrigger graphQLPreferenceSignalInlineTrigger;
        if (isValidGraphServicesJNIModel()) {
            graphQLPreferenceSignalInlineTrigger = this;
        } else {
            graphQLPreferenceSignalInlineTrigger = null;
        }
        GraphQLModelHelper preferenceSignalInlineTriggerBuilder = new PreferenceSignalInlineTriggerBuilder(graphQLPreferenceSignalInlineTrigger);
        GraphQLModelHelper.copyTypeNameField(preferenceSignalInlineTriggerBuilder, this);
        // getEnumValue reads the enum under key -1248001709, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // passed as its default. The result is stored under the same key, so read and write must
        // change together.
        preferenceSignalInlineTriggerBuilder.setEnumField((GraphQLPreferenceSignalInlineTriggerEvent) getEnumValue(GraphQLPreferenceSignalInlineTriggerEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1248001709), -1248001709);
        preferenceSignalInlineTriggerBuilder.completeFields();
        // The name read back here is the one copied from this object. It passes through
        // assertNotNull before it becomes the built model's type name.
        String typeName = GraphQLModelHelper.readTypeName(preferenceSignalInlineTriggerBuilder);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutableModel(preferenceSignalInlineTriggerBuilder, GraphQLPreferenceSignalInlineTrigger.class, typeName, -976795097);
    }

    /**
     * Identical to getMutableModel up to the last call, including the enum key and the type name
     * read-back, so edit both together.
     */
    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPreferenceSignalInlineTrigger graphQLPreferenceSignalInlineTrigger;
        if (isValidGraphServicesJNIModel()) {
            graphQLPreferenceSignalInlineTrigger = this;
        } else {
            graphQLPreferenceSignalInlineTrigger = null;
        }
        GraphQLModelHelper preferenceSignalInlineTriggerBuilder = new PreferenceSignalInlineTriggerBuilder(graphQLPreferenceSignalInlineTrigger);
        GraphQLModelHelper.copyTypeNameField(preferenceSignalInlineTriggerBuilder, this);
        preferenceSignalInlineTriggerBuilder.setEnumField((GraphQLPreferenceSignalInlineTriggerEvent) getEnumValue(GraphQLPreferenceSignalInlineTriggerEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1248001709), -1248001709);
        preferenceSignalInlineTriggerBuilder.completeFields();
        String typeName = GraphQLModelHelper.readTypeName(preferenceSignalInlineTriggerBuilder);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildFrozenModel(preferenceSignalInlineTriggerBuilder, GraphQLPreferenceSignalInlineTrigger.class, typeName, -976795097);
    }

    /**
     * Valid native-backed objects take the name from the base class, and all others from
     * ModelTypeNameResolver. No fixed string is returned.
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
