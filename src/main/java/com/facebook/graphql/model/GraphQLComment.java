/*
 * Model for the "Comment" GraphQL type with custom equality. Two comments are compared by string
 * field 37109963 when both carry it, and otherwise by a fallback over their feedback and field
 * 3355. hashCode picks its input from those same fields, and getIdSuffix trims feedback field
 * 236710015 for both. Copies go through CommentModelBuilder.create and GraphQLModelHelper, and
 * getFeedback reads the feedback sub-model by key.
 */
package com.facebook.graphql.model;

import X.CommentModelBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.HashUtil;
import X.ParameterChecks;
import X.StringSearch;
import X.StringUtils;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

import kotlin.jvm.JvmStatic;

@GeneratedGraphQL
@ModelIdentity(typeTag = 199770217)
public final class GraphQLComment extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLComment(int position, @Nullable int[] data) {
        super(position, data);
    }

    /**
     * Returns the input cut at its last '_' by StringUtils.substring, or the input unchanged when
     * it has no '_' or ends with one. The input is dereferenced for its length, and both callers
     * here pass only non-null values.
     */
    @JvmStatic
    @org.jetbrains.annotations.Nullable
    public static final String getIdSuffix(@org.jetbrains.annotations.Nullable String str) {
        // The backward search starts at the final character; for "abc_" the index is 3.
        int index = StringSearch.lastIndexOf(str, '_', str.length() - 1);
        // The cut is skipped for "abc" (index -1) and for "abc_" (3 is not below 3), so both come
        // back unchanged.
        if (index != -1 && index < str.length() - 1) {
            str = StringUtils.substring(index, str);
            ParameterChecks.checkNotNull(str);
        }
        return str;
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // The immutable and mutable copies differ only in the helper called on the builder from
        // create.
        return GraphQLModelHelper.toImmutableCopy(CommentModelBuilder.create(this), GraphQLComment.class, "Comment", 199770217);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.toMutableCopy(CommentModelBuilder.create(this), GraphQLComment.class, "Comment", 199770217);
    }

    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "-191501435:0xbea4c2c8")
    public final GraphQLFeedback getFeedback() {
        // Returns null when the sub-model is absent, as the @Nullable marks; the two constants are
        // the ones listed in @MethodMeta.
        return (GraphQLFeedback) getModelField(GraphQLFeedback.class, -191501435, -1096498488);
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other class skip this block and reach the final return false.
        if (obj instanceof GraphQLComment) {
            GraphQLComment other = (GraphQLComment) obj;
            // Identity short-circuits before any field is read.
            if (this == other) {
                return true;
            }
            String value = getStringField(37109963);
            String otherValue;
            // The fast path needs field 37109963 on both sides; otherValue is assigned only when
            // this side's value is non-null, and the fallback reassigns both before use.
            if (value == null || (otherValue = other.getStringField(37109963)) == null) {
                // For the garvoria comment template, one null feedback, or differing reaction-info
                // field 3355, makes the comments unequal. A match does not make them equal; the
                // checks below still decide.
                BaseModelWithTree templateView = getModelField(GraphQLNativeTemplateView.class, -1354297236, -1954025168);
                if (templateView != null && Objects.equal(templateView.getStringField(-538310583), "fb_comment_component_garvoria_id")) {
                    GraphQLFeedback feedback = getFeedback();
                    GraphQLFeedback otherFeedback = other.getFeedback();
                    if (feedback != otherFeedback) {
                        if (feedback == null || otherFeedback == null) {
                            return false;
                        }
                        BaseModelWithTree reactionInfo = feedback.getModelField(GraphQLFeedbackReactionInfo.class, -2043453801, 1717475186);
                        BaseModelWithTree otherReactionInfo = otherFeedback.getModelField(GraphQLFeedbackReactionInfo.class, -2043453801, 1717475186);
                        if (reactionInfo != otherReactionInfo
                                && (reactionInfo == null || otherReactionInfo == null || !Objects.equal(reactionInfo.getStringField(3355), otherReactionInfo.getStringField(3355)))) {
                            return false;
                        }
                    }
                }
                // When both feedbacks carry field 236710015, only their suffixes decide; field
                // 3355 is then never read. Two values "abc_" are uncut and compare equal.
                GraphQLFeedback ownFeedback = getFeedback();
                if (ownFeedback != null) {
                    String feedbackValue = ownFeedback.getStringField(236710015);
                    if (feedbackValue != null) {
                        GraphQLFeedback comparedFeedback = other.getFeedback();
                        if (comparedFeedback != null) {
                            String comparedFeedbackValue = comparedFeedback.getStringField(236710015);
                            if (comparedFeedbackValue != null) {
                                return Objects.equal(getIdSuffix(feedbackValue), getIdSuffix(comparedFeedbackValue));
                            }
                        }
                    }
                }
                // Last resort: both need field 3355, so a comment lacking it is unequal to every
                // other comment, even one that also lacks it.
                value = getStringField(3355);
                if (value == null) {
                    return false;
                }
                otherValue = other.getStringField(3355);
                if (otherValue == null) {
                    return false;
                }
            }
            // Plain String equality on whichever pair was chosen: field 37109963 on the fast path,
            // field 3355 after the fallback.
            return value.equals(otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This must stay in step with equals: hash field 37109963 when set, else the same suffix
        // equals compares, otherwise field 3355. With none present, hashedValue is null.
        GraphQLFeedback feedback = getFeedback();
        String feedbackValue;
        Object[] values;
        String hashedValue;
        // Only this comment's fields choose the branch, in the order the existing comment gives.
        if (getStringField(37109963) != null) {
            values = new Object[1];
            hashedValue = getStringField(37109963);
        } else if (feedback != null && (feedbackValue = feedback.getStringField(236710015)) != null) {
            values = new Object[1];
            hashedValue = getIdSuffix(feedbackValue);
        } else {
            values = new Object[1];
            hashedValue = getStringField(3355);
        }
        // hashedValue may be null here; HashUtil.hash receives it together with values and 0.
        return HashUtil.hash(hashedValue, values, 0);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as the type name passed to both copy helpers.
        return "Comment";
    }
}
