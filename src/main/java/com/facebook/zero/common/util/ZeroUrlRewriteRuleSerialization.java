/*
 * Converts URL rewrite rules to and from a JSON array of objects with matcher, replacer and an
 * optional name. Any JSONException is rethrown as IOException, so malformed input fails the whole
 * call rather than returning a partial list.
 */
package com.facebook.zero.common.util;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for serializing and de-serializing urlrewrite rules to and from JSON arrays
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroUrlRewriteRuleSerialization {

  public static ImmutableList<ZeroUrlRewriteRule> deserializeRules(String rulesStr)
      throws IOException {
    ImmutableList.Builder<ZeroUrlRewriteRule> resultBuilder = ImmutableList.builder();

    try {
      JSONArray array = new JSONArray(rulesStr);
      int length = array.length();
      for (int i = 0; i < length; ++i) {
        // An element that is not a JSON object throws here and aborts the call.
        JSONObject jsonObject = array.getJSONObject(i);
        // Objects missing either matcher or replacer are skipped silently, so the result can be
        // shorter than the array.
        if (jsonObject.has("matcher") && jsonObject.has("replacer")) {
          ZeroUrlRewriteRule rule = new ZeroUrlRewriteRule(
              jsonObject.optString("matcher"),
              jsonObject.optString("replacer"));
          if (jsonObject.has("name")) {
            rule.name = jsonObject.optString("name");
          }
          resultBuilder.add(rule);
        }
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }

    return resultBuilder.build();
  }

  public static String serializeRules(ImmutableList<ZeroUrlRewriteRule> rules) throws IOException {
    JSONArray array = new JSONArray();
    try {
      final int size = rules.size();
      for (int i = 0; i < size; ++i) {
        ZeroUrlRewriteRule rule = rules.get(i);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("matcher", rule.matcher);
        jsonObject.put("replacer", rule.replacer);
        // The name key is written only when the name is non-empty, so an empty name is stored by
        // omission and reads back without setting name.
        if (!rule.name.isEmpty()) {
          jsonObject.put("name", rule.name);
        }
        array.put(jsonObject);
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }

    return array.toString();
  }
}
