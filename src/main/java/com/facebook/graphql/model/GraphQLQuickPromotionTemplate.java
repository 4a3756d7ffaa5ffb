/*
 * Model class for a GraphQL template type whose copies carry one list field. Each copy method
 * builds a QPTemplateCopyState, seeded with this object only when isValidGraphServicesJNIModel
 * returns true and with null otherwise. It registers the list field of GraphQLQPTemplateParameter
 * elements, then asks GraphQLModelHelper for a shallow or deep copy under the type name and tag
 * used by getTypeName and the annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.QPTemplateCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1525384403)
@GeneratedGraphQL
public final class GraphQLQuickPromotionTemplate extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLQuickPromotionTemplate(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // When the check fails the copy state gets null instead of this object, although the next
        // call still reads the field from this.
        QPTemplateCopyState qPTemplateCopyState = new QPTemplateCopyState(isValidGraphServicesJNIModel() ? this : null);
        // Registered before the build call, so the copy state already includes the list when the
        // builder runs.
        GraphQLModelHelper.addListField(qPTemplateCopyState, this, GraphQLQPTemplateParameter.class, 458736106, -443379859);
        return GraphQLModelHelper.buildShallow(qPTemplateCopyState, GraphQLQuickPromotionTemplate.class, "QuickPromotionTemplate", -1525384403);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        QPTemplateCopyState qPTemplateCopyState = new QPTemplateCopyState(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addListField(qPTemplateCopyState, this, GraphQLQPTemplateParameter.class, 458736106, -443379859);
        // Differs from copyShallow only in calling buildDeep; keep the field registration
        // identical in both methods so both kinds of copy carry the same fields.
        return GraphQLModelHelper.buildDeep(qPTemplateCopyState, GraphQLQuickPromotionTemplate.class, "QuickPromotionTemplate", -1525384403);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionTemplate";
    }
}
