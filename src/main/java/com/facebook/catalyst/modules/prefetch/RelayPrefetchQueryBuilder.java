package com.facebook.catalyst.modules.prefetch;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.JsonReader;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Assertions;
import com.facebook.react.common.annotations.VisibleForTesting;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.systrace.Systrace;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Construct RelayQuery object by loading configuration from a file.
 */
public class RelayPrefetchQueryBuilder {

  private static final String logTag = "RelayPrefetchQueryBuilder";

  /**
   * Parsed query configs keyed by the location of their configuration file.
   */
  private static final Map<String, List<QueryConfig>> configCache = 
    Collections.synchronizedMap(new HashMap<String, List<QueryConfig>>(5));

  /**
   *  This function builds a List of concrete RelayQuery objects by combining RelayQuery configs with
   * the environment variables and the user defined `variables` object provided from
   * any prefetch callsite.
   * @param context The react context
   * @param actorId An identifier of the acting account, included in the prefetch queries' cache key.
   * @param queryConfigLocation The path of a query config file, either on disk or in the assets at context.getAssets.
   * @param userDefinedVariables A provided userDefinedVariables and a customer may provide additional content for a prefetched request.
   * @param prefetchParams User provided prefetch params from an adaptive prefetcher component.
   * @param environment Source of the environment variables.
   */
  public static List<RelayQuery> buildQueries(
    final Context context,
    @Nullable final String actorId,
    final String queryConfigLocation,
    final Map<String, Object> userDefinedVariables,
    @Nullable final RelayAdaptivePrefetchParams prefetchParams,
    final RelayPrefetchEnvironment environment)
    throws IOException, JSONException {

    // The finally block below closes this trace section, even when reading the config or the
    // environment throws.
    Systrace.beginSection(8192L, "RelayPrefetchQueryBuilder.build");

    try {
      // A cached entry is reused as it is. Otherwise the config file is opened and parsed again on
      // this call, and parseQueryConfigs closes the reader.
      List<QueryConfig> configs = configCache.containsKey(queryConfigLocation) 
        ? configCache.get(queryConfigLocation) 
        : parseQueryConfigs(openReader(context, queryConfigLocation));

      // Fetched once per call and shared by every query config. An IOException here aborts the
      // whole build.
      Map<String, Object> environmentVariables = environment.getEnvironmentVariables();

      List<RelayQuery> relayQueries = new ArrayList<>();

      for (QueryConfig queryConfig : configs) {
        // Both containers are fresh for each query, so variables from one query never carry over
        // into the next.
        JSONObject requestVariables = new JSONObject();
        Map<String, Object> allVariables = new HashMap<>();

        // paramNames is a set, so a name listed twice in the config is visited only once.
        for (String paramName : queryConfig.paramNames) {
          // User defined variables take precedence over environment variables.
          Object param;
          if (userDefinedVariables.containsKey(paramName)){
            param = userDefinedVariables.get(paramName);
          } else if (environmentVariables.containsKey(paramName)) {
            param = environmentVariables.get(paramName);
          } else {
            String errorMessage = String.format(
              "RelayPrefetcher: param `%s` is not provided for query `%s`, please make sure it is provided in the `userDefinedVariables` passed to RelayPrefetcher#prefetch() (which were: `%s`)",
              paramName,
              queryConfig.queryName,
              userDefinedVariables);

            if (ReactBuildConfig.DEBUG) {
              Assertions.a(false, errorMessage);
            } else {
              BLog.e(logTag, errorMessage);
            }

            // A missing param is still put into allVariables as null. serializeMap drops null
            // values, so the hash is the same as if the param were absent.
            param = null;
          }

          allVariables.put(paramName, param);

          // Null params are left out of the request entirely rather than sent as JSON null.
          if (param != null) {
            String key = paramName;
            // Params are sent under their position in the config's variables array. With ["$a",
            // "$b"], $b goes under key "1".
            Integer index = queryConfig.paramIndexes.get(paramName);
            if (index != null) {
              key = index.toString();
            }
            // Indexed params to be under the key "0", "1", etc.
            requestVariables.put(key, param);
          }
        }

        // Any non-null value other than Boolean.FALSE disables the hash, so the string "false"
        // also disables it.
        boolean disableQueryHash =
          userDefinedVariables.get("disableQueryHash_DEPRECATED") != null
            && !Boolean.FALSE.equals(userDefinedVariables.get("disableQueryHash_DEPRECATED"));
        // The set is static and shared. An id registered by an earlier call is still hashed in
        // full when this flag is set.
        if (!disableQueryHash) {
          RelayPrefetchUtils.queryHashes.add(queryConfig.id);
        }
        String queryHash = RelayPrefetchUtils.buildQueryHash(queryConfig.id, actorId, allVariables);
        RelayQuery.Builder builder = new RelayQuery.Builder(queryConfig.id)
                  .setName(queryConfig.queryName)
                  .setHash(queryHash);
        builder.variables = requestVariables.toString();
        builder.prefetchParams = prefetchParams;
        RelayQuery relayQuery = new RelayQuery(builder);

        relayQueries.add(relayQuery);
      }
        return relayQueries;
      } finally {
        Systrace.endSection(8192L);
      }
  }

  /**
   * Expects one top-level object keyed by query name, and the "$generated" entry is skipped. The
   * reader is always closed, including on failure.
   */
  @VisibleForTesting
  private static List<QueryConfig> parseQueryConfigs(final JsonReader reader)
      throws IOException, JSONException {
    Systrace.beginSection(8192L, "RelayPrefetchQueryBuilder.parseQueryConfigs");
    List<QueryConfig> queryConfigs = new ArrayList<>();

    try {
      reader.beginObject();
      while (reader.hasNext()) {
        String queryName = reader.nextName();
        if (queryName.equals("$generated")) {
          reader.skipValue();
          continue;
        }
        queryConfigs.add(parseQueryConfig(queryName, reader));
      }
    } finally {
      reader.close();
      Systrace.endSection(8192L);
    }

    return queryConfigs;
  }

  /**
   * Parse a query config which looks something like this
   * 
   * <pre><code>
   * 		"StoryQuery": {
   * 		  "id": "T1JHUVFMU3RvcnlRdWVyeSRTdG9yeUlETm9SYW5kUGFyYW1z",
   * 				"variables": [
   * 				  "$storyID",
   * 			"$niceUrlOrAliasOrUserId",
   * 			"$emptyParam",
   * 			"$scrubbedParam",
   * 			"$authToken",
   * 				]
   * 		},
   * </code></pre>
   *
   */
  private static QueryConfig parseQueryConfig(final String queryName, final JsonReader reader)
      throws IOException, JSONException {
    // Unknown keys are skipped, and a repeated key overwrites the earlier value. An empty
    // variables array is valid and gives a query with no params.
    String queryId = null;
    List<String> queryVariables = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "id":
          queryId = reader.nextString();
          break;
        case "variables":
          queryVariables = new ArrayList<>();

          reader.beginArray();
          while (reader.hasNext()) {
            queryVariables.add(reader.nextString());
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Both keys must be present; missing either one fails the whole file.
    if (queryId == null || queryVariables == null) {
      throw new JSONException("'id' or 'variables' is null");
    }

    return new QueryConfig(
      queryName, queryId, new HashSet<>(queryVariables), buildParamIndexes(queryVariables));
    }

  /**
   * Maps each name to its list position, and for a repeated name the last position wins. For
   * example, [a, b, a] gives a -> 2 and b -> 1.
   */
  private static Map<String, Integer> buildParamIndexes(List<String> paramNames) {
    Map<String, Integer> paramIndexes = new HashMap<>();
    for (int i = 0; i < paramNames.size(); i++) {
      paramIndexes.put(paramNames.get(i), i);
    }
    return paramIndexes;
  }

  /**
   * Disk is tried first, so a file at this path shadows an asset with the same name. Any failure
   * opening the file falls back to assets, and the asset IOException propagates.
   */
  private static JsonReader openReader(Context context, String queryConfigLocation) throws IOException {
    // first try queryConfigLocation as a file path on disk
    InputStream is;
    try {
      FileInputStream fileIn = new FileInputStream(queryConfigLocation);
      is = fileIn;
    } catch (Exception e) {
      // if it fails, open the file from the app's assets
      is = context.getAssets().open(queryConfigLocation, AssetManager.ACCESS_BUFFER);
    }
    return new JsonReader(new InputStreamReader(is, "utf-8"));
  }

  /**
   * Representation of a single query defined in the query configuration file. There should be one
   * instance of this class for each query defined in the configuration file.
   */
   static class QueryConfig {
    public final String queryName;
    public final String id;

    /**
     * paramNames and paramIndexes are built from the same variables list, so their keys match.
     */
    public final Set<String> paramNames;
    public final Map<String, Integer> paramIndexes;

    public QueryConfig(
        String queryName, String id, Set<String> paramNames, Map<String, Integer> paramIndexes) {
      this.queryName = queryName;
      this.id = id;
      this.paramNames = paramNames;
      this.paramIndexes = paramIndexes;
    }

    @Override
    public String toString() {
      return "RelayPrefetcher.QueryConfig(\n"
          + "  queryName: "
          + queryName
          + ",\n"
          + "  id: "
          + id
          + ",\n"
          + "  paramNames: "
          + paramNames
          + ",\n"
          + "  paramIndexes: "
          + paramIndexes
          + "\n)";
    }
  }

}
