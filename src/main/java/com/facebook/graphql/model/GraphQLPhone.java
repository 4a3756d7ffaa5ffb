/*
 * Model wrapper for Phone whose copies carry one nested GraphQLPhoneNumber. Each copy method makes
 * a PhoneCopier from this instance when it is a valid JNI model, or from null otherwise, adds the
 * nested field and builds the result with the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhoneCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1128115019)
public final class GraphQLPhone extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Phone";
    }

    @DoNotStrip
    public GraphQLPhone(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhone source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhoneCopier copier = new PhoneCopier(source);
        // The last argument, 1736175551, is the same tag GraphQLPhoneNumber declares in its
        // @ModelIdentity, so a change to either class's tag must be made in both places.
        GraphQLModelHelper.addSingleField(copier, this, GraphQLPhoneNumber.class, -612351174, 1736175551);
        // Everything but the build call matches copyUnfrozen below.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhone.class, "Phone", -1128115019);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhone source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhoneCopier copier = new PhoneCopier(source);
        GraphQLModelHelper.addSingleField(copier, this, GraphQLPhoneNumber.class, -612351174, 1736175551);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhone.class, "Phone", -1128115019);
    }
}
