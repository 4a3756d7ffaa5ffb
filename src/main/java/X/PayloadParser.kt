package X

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject

/** Reads the URL-encoded JSON "payload" extra of a cross-screen launch. */
class PayloadParser(val flags: Int) {
    companion object {
        /** The payload, or null when there is none or it is not JSON. */
        @JvmStatic
        fun parsePayload(encoded: String?): LaunchPayload? {
            if (encoded.isNullOrBlank()) {
                return null
            }
            return try {
                val json = JSONObject(URLDecoder.decode(encoded, "UTF-8"))
                val s = { name: String -> JsonUtils.readString(json, name) }
                LaunchPayload(
                    s("target"), s("cloud_binary_id"), s("world_id"), s("world_name"), s("world_access_token"),
                    s("intent_id").ifEmpty { s("invite_intent") }, s("instance_id"), s("override_host"),
                    s("override_port"), s("event_id"), s("twilight_session_id"), s("target_pui_route"),
                    s("hz_session_linking_id"), s("launch_id"), s("session_id"), s("is_prewarm_playtest"),
                    s("is_world_prewarm_playtest"), s("entry_point"), s("gk_enable"), s("gk_disable"),
                    s("cloud_host_override_target"), s("snapshot_id"), s("quest_id"), s("hsr_launch_type"),
                    s("is_hsr_worlds"), s("source"), s("world_channel"), s("release_channel"),
                    s("route_precheck_result"), s("xma_thread_id"), s("orientation"), s("friend_pet_id"),
                    s("showNuxType"),
                )
            } catch (e: JSONException) {
                null
            } catch (e: UnsupportedEncodingException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun toLaunchParams(payload: LaunchPayload): LaunchParams =
            LaunchParams(payload.worldId.ifEmpty { null }, payload.worldAccessToken.ifEmpty { null })
    }
}
