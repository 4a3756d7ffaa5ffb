/*
 * Wraps one WorkMajorEventMedia GraphQL result and turns it into a frozen or a thawed copy through
 * a builder. freeze and thaw run the same steps in the same order: they create the builder, copy
 * one tree field and one enum field from this model, copy the shared fields, then pass the builder
 * to GraphQLModelHelper, which builds the requested kind of model. The class, name and tag passed
 * at the end match @ModelIdentity and getTypeName().
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.WorkMajorEventMediaBuilder;
import X.GraphQLModel;

import com.facebook.graphql.enums.GraphQLWorkMajorEventMediaType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 916565684)
public final class GraphQLWorkMajorEventMedia extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "WorkMajorEventMedia";
    }

    @DoNotStrip
    public GraphQLWorkMajorEventMedia(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // The builder gets this model as its base only when isValidGraphServicesJNIModel() is
        // true, and null otherwise. The copy calls below read from this directly in both cases.
        GraphQLModelHelper p = new WorkMajorEventMediaBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyTreeField(p, this, 100313435);
        // A missing or unrecognized enum value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The
        // value is read and written under the same key, -88231890.
        p.setEnumField((GraphQLWorkMajorEventMediaType) getEnumValue(GraphQLWorkMajorEventMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -88231890), -88231890);
        p.copyCommonFields();
        return GraphQLModelHelper.freezeBuilder(p, GraphQLWorkMajorEventMedia.class, "WorkMajorEventMedia", 916565684);
    }

    @Override
    public final BaseModelWithTree thaw() {
        GraphQLModelHelper p = new WorkMajorEventMediaBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyTreeField(p, this, 100313435);
        // thaw must copy exactly what freeze copies, because the two differ only in the final
        // build call. A field added to one method but not the other would be lost on that path.
        p.setEnumField((GraphQLWorkMajorEventMediaType) getEnumValue(GraphQLWorkMajorEventMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -88231890), -88231890);
        p.copyCommonFields();
        return GraphQLModelHelper.thawBuilder(p, GraphQLWorkMajorEventMedia.class, "WorkMajorEventMedia", 916565684);
    }
}
