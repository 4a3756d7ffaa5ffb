package com.lorletix.graphql.oculus.executor;

import android.content.Context;

import com.facebook.graphql.query.interfaces.IPersistedQueryProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.io.CharStreams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The persisted ids of the app's operations, by operation name. Only the ids ship with the app,
 * not the query texts or the schema: the step that persists the queries on the server writes the
 * table into the app's assets at build time, so the tree holds none. The system property
 * graphql.persisted_ids, when set, names a JSON file read instead (e.g. the ids a test server knows).
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OculusSchemaPersistedQueryProvider implements IPersistedQueryProvider {
  public static final String ASSET = "graphql/oculus_schema_persisted_ids.json";
  public static final String IDS_FILE_PROPERTY = "graphql.persisted_ids";

  private final JSONObject persistedIds;

  public OculusSchemaPersistedQueryProvider(JSONObject persistedIds) {
    this.persistedIds = persistedIds;
  }

  /** Reads the id table from the app's assets; without it every operation lacks an id. */
  public static OculusSchemaPersistedQueryProvider fromAssets(Context context) {
    String file = System.getProperty(IDS_FILE_PROPERTY);
    try (InputStream in =
        file != null && !file.isEmpty() ? new FileInputStream(file) : context.getAssets().open(ASSET)) {
      return new OculusSchemaPersistedQueryProvider(
          new JSONObject(CharStreams.toString(new InputStreamReader(in, StandardCharsets.UTF_8))));
    } catch (IOException | JSONException e) {
      return new OculusSchemaPersistedQueryProvider(new JSONObject());
    }
  }

  @Override
  @Nullable
  public final String getQueryText(String operationName) {
    return null;
  }

  @Override
  @Nullable
  public final String getPersistedId(String operationName) {
    return persistedIds.isNull(operationName) ? null : persistedIds.optString(operationName);
  }

  @Override
  @Nullable
  public final String getSchemaText(String resourceName) {
    return null;
  }
}
