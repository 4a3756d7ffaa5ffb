package X

import org.json.JSONObject

class MheReportBenchmarksResponse(json: JSONObject) : MheBenchmarkModel(json)
