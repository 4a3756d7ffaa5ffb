/*
 * Base for models backed directly by a parsed JSON object. Subclasses use its protected helpers,
 * which read fields on each call rather than caching them. An absent list field gives an empty
 * list and an absent object gives null. Nested models are built by reflection through a public
 * constructor that takes a JSONObject, so every nested model class needs one. Failures while
 * building nested models are swallowed rather than thrown.
 */
package com.facebook.graphql.minimal.model;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class MinimalFragmentModel {
    /**
     * Stored as given, so the model reflects any later changes made to the same JSON object.
     */
    protected final JSONObject json;

    public MinimalFragmentModel(JSONObject json) {
        this.json = json;
    }

    protected final ImmutableList<String> getStringList(String fieldName) {
        JSONArray jsonArray = this.json.optJSONArray(fieldName);
        if (jsonArray == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Non-string elements are converted to text rather than skipped.
            builder.add(jsonArray.optString(i));
        }
        return builder.build();
    }

    @Nullable
    protected final String getString(String fieldName) {
        // isNull is true both for a missing key and for an explicit JSON null, so both cases
        // return null.
        if (this.json.isNull(fieldName)) {
            return null;
        }
        return this.json.optString(fieldName);
    }

    protected final <T extends Enum<T>> T getEnum(String fieldName, T defaultValue) {
        // A missing field is passed on as an empty string.
        return EnumHelper.fromString(this.json.optString(fieldName), defaultValue);
    }

    protected final <T extends MinimalFragmentModel> ImmutableList<T> getList(String fieldName, Class<T> innerModelClass) {
        JSONArray jsonArray = this.json.optJSONArray(fieldName);
        if (jsonArray == null) {
            return ImmutableList.of();
        }
        try {
            Constructor<T> constructor = innerModelClass.getConstructor(new Class[]{JSONObject.class});
            ImmutableList.Builder builder = new ImmutableList.Builder();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject innerJson = jsonArray.optJSONObject(i);
                // Elements that are not objects are skipped, so the result can be shorter than the
                // array; for example, [{...}, 5] yields one model.
                if (innerJson != null) {
                    try {
                        // An element whose constructor throws is dropped silently, and the loop
                        // continues with the next one.
                        builder.add(constructor.newInstance(new Object[]{innerJson}));
                    } catch (InstantiationException e) {
                    } catch (InvocationTargetException e) {
                    }
                }
            }
            return builder.build();
        } catch (NoSuchMethodException e) {
            return ImmutableList.of();
        } catch (IllegalAccessException e) {
            return ImmutableList.of();
        }
    }

    @Nullable
    protected final <T extends MinimalFragmentModel> T getObject(String fieldName, Class<T> innerModelClass) {
        JSONObject innerJson = this.json.optJSONObject(fieldName);
        if (innerJson == null) {
            return null;
        }
        try {
            return innerModelClass.getConstructor(new Class[]{JSONObject.class}).newInstance(new Object[]{innerJson});
        } catch (IllegalAccessException e) {
            return null;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    /**
     * The "__typename" of this object, or null when the response did not ask for it.
     */
    @Nullable
    public String getTypeName() {
        return getString("__typename");
    }

    protected final boolean hasField(String fieldName) {
        // True only when the key exists and holds a non-null value.
        return !this.json.isNull(fieldName);
    }
}
