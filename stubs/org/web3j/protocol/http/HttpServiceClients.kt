// Stand-in for web3j's HttpService(url, OkHttpClient) as the app calls it with OkHttp's client under R8's
// name (kn.d0_2, see http.HttpClient, which can't be an okhttp3.OkHttpClient: its newBuilder() answers the
// builder stand-in): hands on the real OkHttpClient that the client stand-in runs on.
@file:JvmName("HttpServiceClients")

package org.web3j.protocol.http

fun HttpService(url: String, httpClient: http.HttpClient): HttpService = HttpService(url, httpClient.real)
