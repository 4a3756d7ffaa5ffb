/*
 * Defines a GraphQL model type with a constant type name that can be rebuilt into a tree-backed or
 * a flat model. Each rebuild creates the type's helper, prepares it, and hands it to
 * GraphQLModelHelper together with this class, the name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.AppStoreApplicationHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 300819792)
public final class GraphQLAppStoreApplication extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAppStoreApplication(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AppStoreApplication";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // The constructor argument is this only for a valid JNI-backed model, as
        // isValidGraphServicesJNIModel reports; otherwise it is null.
        AppStoreApplicationHelper appStoreApplicationHelper = new AppStoreApplicationHelper(!isValidGraphServicesJNIModel() ? null : this);
        appStoreApplicationHelper.prepare();
        return GraphQLModelHelper.buildModel(appStoreApplicationHelper, GraphQLAppStoreApplication.class, "AppStoreApplication", 300819792);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        // Repeats the setup in rebuildModel and differs only in calling buildFlatModel.
        AppStoreApplicationHelper appStoreApplicationHelper = new AppStoreApplicationHelper(!isValidGraphServicesJNIModel() ? null : this);
        appStoreApplicationHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(appStoreApplicationHelper, GraphQLAppStoreApplication.class, "AppStoreApplication", 300819792);
    }
}
