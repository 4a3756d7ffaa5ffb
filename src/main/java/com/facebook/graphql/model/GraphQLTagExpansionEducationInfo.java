/*
 * Wraps a tree-backed model of the TagExpansionEducationInfo type and rebuilds it through
 * TagExpansionEducationInfoBuilder. buildModel and buildModelCopy follow the same path: they make
 * a builder, copy one string, one boolean and one list field by their integer keys, then hand the
 * builder to GraphQLModelHelper with this class, the type name and the type tag. They differ only
 * in calling create or createCopy, so a field added to one must be added to the other.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TagExpansionEducationInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -778283036)
public final class GraphQLTagExpansionEducationInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTagExpansionEducationInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TagExpansionEducationInfo";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // The builder receives this model as its source only when isValidGraphServicesJNIModel()
        // is true; otherwise it is constructed with null.
        TagExpansionEducationInfoBuilder tagExpansionEducationInfoBuilder = new TagExpansionEducationInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(tagExpansionEducationInfoBuilder, this, -1367074078);
        GraphQLModelHelper.copyBooleanField(tagExpansionEducationInfoBuilder, this, 1434242890);
        GraphQLModelHelper.copyListField(tagExpansionEducationInfoBuilder, this, -2104192335);
        return GraphQLModelHelper.create(tagExpansionEducationInfoBuilder, GraphQLTagExpansionEducationInfo.class, "TagExpansionEducationInfo", -778283036);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        TagExpansionEducationInfoBuilder tagExpansionEducationInfoBuilder = new TagExpansionEducationInfoBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(tagExpansionEducationInfoBuilder, this, -1367074078);
        GraphQLModelHelper.copyBooleanField(tagExpansionEducationInfoBuilder, this, 1434242890);
        GraphQLModelHelper.copyListField(tagExpansionEducationInfoBuilder, this, -2104192335);
        return GraphQLModelHelper.createCopy(tagExpansionEducationInfoBuilder, GraphQLTagExpansionEducationInfo.class, "TagExpansionEducationInfo", -778283036);
    }
}
