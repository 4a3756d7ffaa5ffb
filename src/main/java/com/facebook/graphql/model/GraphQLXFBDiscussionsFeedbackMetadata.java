/*
 * Wraps an XFBDiscussionsFeedbackMetadata result. freeze and thaw create a
 * DiscussionsFeedbackMetadataBuilder, copy the shared fields, and hand it to GraphQLModelHelper
 * for a frozen or thawed model. The builder gets this model as its base only when
 * isValidGraphServicesJNIModel() is true. The tag -696135372 matches the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.DiscussionsFeedbackMetadataBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -696135372)
public final class GraphQLXFBDiscussionsFeedbackMetadata extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBDiscussionsFeedbackMetadata";
    }

    @DoNotStrip
    public GraphQLXFBDiscussionsFeedbackMetadata(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        GraphQLModelHelper p = new DiscussionsFeedbackMetadataBuilder(isValidGraphServicesJNIModel() ? this : null);
        // copyCommonFields is the only copy step, and it runs before the builder is built.
        p.copyCommonFields();
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXFBDiscussionsFeedbackMetadata.class, "XFBDiscussionsFeedbackMetadata", -696135372);
    }

    @Override
    public final BaseModelWithTree thaw() {
        GraphQLModelHelper p = new DiscussionsFeedbackMetadataBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Must stay in step with freeze, since the only difference is the final thawBuilder call.
        p.copyCommonFields();
        return GraphQLModelHelper.thawBuilder(p, GraphQLXFBDiscussionsFeedbackMetadata.class, "XFBDiscussionsFeedbackMetadata", -696135372);
    }
}
