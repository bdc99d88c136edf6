/*
 * Fetches a user's NFT group list by posting a JSON body and turning the response's data array
 * into NftGroup objects. loadGroupList runs fetchGroupList on the IO dispatcher and wraps the
 * outcome in a Result. fetchGroupList hands the body to postJson, which builds the URL from
 * apiBaseOverride or the built-in base, sends the request, then checks the HTTP status and the
 * JSON code field before returning data. Failures are thrown with error() and are only caught in
 * loadGroupList.
 */
package app.group

import app.support.b_2
import ac.RequestBuilder
import kn.d0_2
import kn.f0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.http.client.p_2
import xb.BorderStrokes
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * NFT 群组列表接口：POST JSON，响应中 code 为 200 或 0 时取 data。
 */
internal class GroupApi(client: d0_2) {

    private val httpClient =
        d0_2(
            client.a().apply {
                b(15, TimeUnit.SECONDS)
                d(20, TimeUnit.SECONDS)
            }
        )

    private val jsonMediaType = BorderStrokes.k("application/json; charset=utf-8")

    internal fun fetchGroupList(userAddress: String): List<NftGroup> {
        val body = JSONObject().put("userAddress", userAddress).toString()
        // A blank body, or a data field that is missing, null or not an array, gives an empty list
        // rather than an error; HTTP or code failures still throw.
        val data = postJson("groupList", body) as? JSONArray ?: return emptyList()
        return buildList {
            for (i in 0 until data.length()) {
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                val o = data.optJSONObject(i) ?: continue
                // The name falls back to enName only when zhName is blank, and missing numbers
                // become 0 through optInt.
                add(
                    NftGroup(
                        o.optInt("id"),
                        o.optString("zhName").ifBlank { o.optString("enName") },
                        o.optString("chainName"),
                        o.optString("image"),
                        o.optInt("myGoodsNum"),
                    )
                )
            }
        }
    }

    /** 在 IO 线程拉取群组列表，异常封装进 Result */
    @JvmName("runOnIoDispatcher")
    internal suspend fun loadGroupList(userAddress: String): Result<List<NftGroup>> =
        withContext(Dispatchers.IO) {
            // The IllegalStateException from error() in postJson and any JSON parse exception end
            // up as Result.failure instead of reaching the caller.
            runCatching { fetchGroupList(userAddress) }
        }

    companion object {
        /** Setting: when set (for example http://127.0.0.1:8080/), the NFT API's host api.service.example is this base. */
        @JvmField @Volatile var apiBaseOverride: String? = null
    }

    private fun postJson(path: String, body: String): Any? {
        val builder = RequestBuilder(5).apply {
            // Trailing slashes are trimmed, so a base ending in one or more slashes still gives
            // exactly one slash before api/nft/groupList.
            N((apiBaseOverride ?: "https://api.service.example/").trimEnd('/') + "/api/nft/$path")
            E("osType", "1")
            E("versionName", "1.1.8")
            E("versionNum", "18")
            // An empty default-locale language is sent as "zh".
            E("language", Locale.getDefault().language.ifBlank { "zh" })
            G("POST", b_2.d(body, jsonMediaType))
        }
        val request = f0_2(builder)
        // use closes the response on every exit, including the early null return and the thrown
        // errors.
        p_2(httpClient, request, false).d().use { resp ->
            if (!resp.H0) {
                error("$path http ${resp.a0}")
            }
            val text = resp.d0?.X().orEmpty()
            if (text.isBlank()) {
                return null
            }
            val root = JSONObject(text)
            // A missing or non-numeric code becomes -1 and fails the check; only 200 and 0 count
            // as success.
            val code = root.optInt("code", -1)
            if (code != 200 && code != 0) {
                error("$path code=$code msg=${root.optString("msg")}")
            }
            // An explicit JSON null or an absent data field returns Kotlin null rather than
            // JSONObject.NULL, so the caller's as? JSONArray yields an empty list.
            return if (root.isNull("data")) {
                null
            } else {
                root.opt("data")
            }
        }
    }
}
