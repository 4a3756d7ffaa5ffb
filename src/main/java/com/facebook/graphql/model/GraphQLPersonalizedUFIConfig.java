/*
 * Model wrapper for PersonalizedUFIConfig whose copies carry one list of GraphQLXFBUFIButton
 * elements. Each copy method builds a copier from this instance or from null, adds the list field,
 * then builds a frozen or unfrozen object under the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PersonalizedUFIConfigCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1484255579)
public final class GraphQLPersonalizedUFIConfig extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PersonalizedUFIConfig";
    }

    @DoNotStrip
    public GraphQLPersonalizedUFIConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPersonalizedUFIConfig source = null;
        // A null source is still allowed here; only the valid JNI case passes this instance to the
        // copier.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PersonalizedUFIConfigCopier copier = new PersonalizedUFIConfigCopier(source);
        // The list is read from this instance itself, not from source, so this step runs even when
        // source is null; copyUnfrozen repeats the same call and both must change together.
        GraphQLModelHelper.addListField(copier, this, GraphQLXFBUFIButton.class, 241352577, 995350766);
        // -1484255579 equals the @ModelIdentity typeTag of this class.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPersonalizedUFIConfig.class, "PersonalizedUFIConfig", -1484255579);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPersonalizedUFIConfig source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PersonalizedUFIConfigCopier copier = new PersonalizedUFIConfigCopier(source);
        GraphQLModelHelper.addListField(copier, this, GraphQLXFBUFIButton.class, 241352577, 995350766);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPersonalizedUFIConfig.class, "PersonalizedUFIConfig", -1484255579);
    }
}
