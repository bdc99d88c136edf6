/*
 * Declares one Retrofit POST, sent without a body, returning a nullable TokenDto inside
 * ApiResponse.
 */
package app.quant.api

import app.quant2.TokenDto
import org.callavia.phoneos.exchange.model.ApiResponse
import retrofit2.http.POST

interface QuantTokenApi {

    @POST("userProbe/userApi/quant/token")
    suspend fun fetchQuantToken(): ApiResponse<TokenDto?>
}
