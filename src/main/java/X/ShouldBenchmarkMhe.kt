package X

import org.json.JSONObject

class ShouldBenchmarkMhe(json: JSONObject) : MheBenchmarkModel(json)
