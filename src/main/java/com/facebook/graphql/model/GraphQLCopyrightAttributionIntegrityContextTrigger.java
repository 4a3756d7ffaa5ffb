package com.facebook.graphql.model;

import X.CopyrightAttributionIntegrityContextTriggerBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2092494384)
public final class GraphQLCopyrightAttributionIntegrityContextTrigger extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCopyrightAttributionIntegrityContextTrigger(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CopyrightAttributionIntegrityContextTriggerBuilder copyrightAttributionIntegrityContextTriggerBuilder = new CopyrightAttributionIntegrityContextTriggerBuilder(!isValidGraphServicesJNIModel() ? null : this);
        copyrightAttributionIntegrityContextTriggerBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(copyrightAttributionIntegrityContextTriggerBuilder, GraphQLCopyrightAttributionIntegrityContextTrigger.class, "CopyrightAttributionIntegrityContextTrigger", -2092494384);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CopyrightAttributionIntegrityContextTriggerBuilder copyrightAttributionIntegrityContextTriggerBuilder = new CopyrightAttributionIntegrityContextTriggerBuilder(!isValidGraphServicesJNIModel() ? null : this);
        copyrightAttributionIntegrityContextTriggerBuilder.build();
        return GraphQLModelHelper.createMutableCopy(copyrightAttributionIntegrityContextTriggerBuilder, GraphQLCopyrightAttributionIntegrityContextTrigger.class, "CopyrightAttributionIntegrityContextTrigger", -2092494384);
    }

    /**
     * This is the same string that both copy methods pass as the copy's type name.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CopyrightAttributionIntegrityContextTrigger";
    }
}
