package X;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QeParam {
  public String name;
  public Object value;

  /** Each entry is an object {"name", "value"}. */
  public static List<QeParam> parseParams(JSONArray json) throws JSONException {
    List<QeParam> params = new ArrayList<>();
    for (int i = 0; i < json.length(); i++) {
      JSONObject entry = json.getJSONObject(i);
      QeParam param = new QeParam();
      param.name = entry.getString("name");
      param.value = entry.get("value");
      params.add(param);
    }
    return params;
  }
}
