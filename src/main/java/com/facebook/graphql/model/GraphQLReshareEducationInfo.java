/*
 * Model for ReshareEducationInfo whose copy methods copy three fields explicitly before building.
 * Each method creates a ReshareEducationHelper and calls GraphQLModelHelper's copyField,
 * copyListField and copyObjectField in that order, one field key each. It then passes the helper
 * to the immutable or mutable builder with this class, its type name and its typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ReshareEducationHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 579096331)
@GeneratedGraphQL
public final class GraphQLReshareEducationInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLReshareEducationInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReshareEducationInfo";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Gets this model only when isValidGraphServicesJNIModel() is true. Otherwise the helper
        // gets null.
        ReshareEducationHelper reshareEducationHelper = new ReshareEducationHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Each copy call names one field key and the helper method for its kind: a plain field, a
        // list field or an object field.
        GraphQLModelHelper.copyField(reshareEducationHelper, this, -1367074078);
        GraphQLModelHelper.copyListField(reshareEducationHelper, this, 1434242890);
        GraphQLModelHelper.copyObjectField(reshareEducationHelper, this, -2104192335);
        return GraphQLModelHelper.buildImmutableCopy(reshareEducationHelper, GraphQLReshareEducationInfo.class, "ReshareEducationInfo", 579096331);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        ReshareEducationHelper reshareEducationHelper = new ReshareEducationHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Same three keys in the same order as toImmutableCopy, so a field added to one method
        // must be added to the other for the two copies to match.
        GraphQLModelHelper.copyField(reshareEducationHelper, this, -1367074078);
        GraphQLModelHelper.copyListField(reshareEducationHelper, this, 1434242890);
        GraphQLModelHelper.copyObjectField(reshareEducationHelper, this, -2104192335);
        return GraphQLModelHelper.buildMutableCopy(reshareEducationHelper, GraphQLReshareEducationInfo.class, "ReshareEducationInfo", 579096331);
    }
}
