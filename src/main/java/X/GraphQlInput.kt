package X

import com.facebook.graphql.calls.GraphQlCallInput

/**
 * The inputs of the benchmark report: one result value, one test's results, and the whole report.
 * The tree names only "device_properties": the other field names are a choice.
 */
class GraphQlInput : GraphQlCallInput {
  constructor(key: String, value: String) {
    put("key", key)
    put("value", value)
  }

  constructor(resultData: List<GraphQlInput>, name: String, succeeded: Boolean) {
    put("result_data", resultData)
    put("name", name)
    put("succeeded", succeeded)
  }

  constructor(results: List<GraphQlInput>, deviceProperties: List<String>) {
    put("results", results)
    put("device_properties", deviceProperties)
  }
}
