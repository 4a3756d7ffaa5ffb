/*
 * Bundles a parametrics map, revision id, display insets and surface contract id for the editor.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.proguard.annotations.DoNotStripAny
import org.json.JSONObject

@DataClassGenerate
@DoNotStripAny
data class LakeGarvoriaEditorModel(
    val parametricsUpdate: Map<String, Any>,
    val revisionId: String,
    val insets: DisplayInsetsModel,
    val surfaceContractId: String
) {
    fun getParametricsUpdateJson(): String {
        // Builds a new JSONObject on each call, so the string reflects the map's contents at that
        // moment.
        return JSONObject(parametricsUpdate).toString()
    }
}
