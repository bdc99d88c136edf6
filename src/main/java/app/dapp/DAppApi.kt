/*
 * Retrofit endpoints for dApp discovery and for one token's details, both returning untyped
 * bodies.
 */
package app.dapp

import retrofit2.http.GET
import retrofit2.http.Path

interface DAppApi {
    @GET("dapp/discover") suspend fun discover(): Any
    @GET("token/{symbol}/detail") suspend fun tokenDetail(@Path("symbol") symbol: String): Any
}
