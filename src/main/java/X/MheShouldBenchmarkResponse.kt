package X

import org.json.JSONObject

class MheShouldBenchmarkResponse(json: JSONObject) : MheBenchmarkModel(json)
