package X

import org.json.JSONObject

class ReportBenchmarksMhe(json: JSONObject) : MheBenchmarkModel(json)
