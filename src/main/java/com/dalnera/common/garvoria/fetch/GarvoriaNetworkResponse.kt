package com.dalnera.common.garvoria.fetch

import com.dalnera.common.garvoria.GarvoriaActionParseResult
import com.dalnera.common.garvoria.GarvoriaParseResult

/** Represents a response from the network */
sealed class GarvoriaNetworkResponse(open val fetchSummary: FetchSummary) {
  /** A failed response from the network */
  data class Failure(
      val exception: Throwable,
      val fetchSummaryData: FetchSummary,
  ) : GarvoriaNetworkResponse(fetchSummaryData)

  /**
   * The primary constructor is private, so code outside this class cannot set actions or
   * externalVariables. The base fetchSummary holds the same value as fetchSummaryData.
   */
  data class Success private constructor(
      val data: GarvoriaParseResult,
      val actions: List<GarvoriaActionParseResult>,
      val externalVariables: Map<String, Any?>,
      val fetchSummaryData: FetchSummary,
  ) : GarvoriaNetworkResponse(fetchSummaryData) {
    // Convenience constructor that defaults actions and externalVariables to emptyList and emptyMap()
    constructor(
        data: GarvoriaParseResult,
        fetchSummaryData: FetchSummary,
    ) : this(data, emptyList(), emptyMap(), fetchSummaryData)
  }

  /**
   * A successful response from the network containing only an action.
   */
  data class SuccessWithAction(
      var action: GarvoriaActionParseResult,
      val externalVariables: Map<String, Any?>,
      val fetchSummaryData: FetchSummary,
  ) : GarvoriaNetworkResponse(fetchSummaryData)
}
