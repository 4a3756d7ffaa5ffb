package X

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamCallInput
import com.facebook.graphql.query.interfaces.IGraphQLQueryParams

/** The variables of one GraphQL request. */
class Variables : IGraphQLQueryParams {
  @JvmField val params = Params()

  fun add(name: String, input: GraphQlCallInput) {
    params.putInput(name, input)
  }

  override fun toMap(): Map<String, Any> = params.paramsMap

  class Params : GraphQlQueryParamCallInput() {
    fun putStringList(name: String, values: List<String>) {
      put(name, values)
    }
  }
}
