/*
 * Models a GraphQL type with a constant name and supports rebuilding it into a tree-backed or a
 * flat instance. Rebuilding constructs a helper for this type, prepares it, then delegates to
 * GraphQLModelHelper with the class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.AndroidAppConfigHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 75052922)
public final class GraphQLAndroidAppConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAndroidAppConfig(int typeTag, @Nullable int[] fieldKeys) {
        // Passes the tag and the nullable field keys straight to BaseModelWithTree.
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AndroidAppConfig";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // The helper is given null instead of this when the JNI-backed model is not valid.
        AndroidAppConfigHelper androidAppConfigHelper = new AndroidAppConfigHelper(!isValidGraphServicesJNIModel() ? null : this);
        // prepare precedes the builder call in both rebuild methods.
        androidAppConfigHelper.prepare();
        return GraphQLModelHelper.buildModel(androidAppConfigHelper, GraphQLAndroidAppConfig.class, "AndroidAppConfig", 75052922);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AndroidAppConfigHelper androidAppConfigHelper = new AndroidAppConfigHelper(!isValidGraphServicesJNIModel() ? null : this);
        androidAppConfigHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(androidAppConfigHelper, GraphQLAndroidAppConfig.class, "AndroidAppConfig", 75052922);
    }
}
