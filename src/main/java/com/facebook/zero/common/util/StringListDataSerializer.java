package com.facebook.zero.common.util;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads a list of strings written as a JSON array. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class StringListDataSerializer {

  public static ImmutableList<String> deserialize(String data) throws JSONException {
    JSONArray array = new JSONArray(data);
    ImmutableList.Builder<String> result = ImmutableList.builder();
    for (int i = 0; i < array.length(); i++) {
      result.add(array.getString(i));
    }
    return result.build();
  }
}
