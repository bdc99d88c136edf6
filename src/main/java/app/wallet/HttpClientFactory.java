/*
 * Derives a client from a given one by taking its builder and setting a 15-second connect timeout
 * and a 30-second read timeout. The result is kept in the final httpClient field.
 */
package app.wallet;

import java.util.concurrent.TimeUnit;

import app.http.HttpClient;
import app.http.HttpClientBuilder;

/**
 * 对外 HTTP 客户端工厂: 基于共享客户端派生一个设置了 15 秒 / 30 秒超时的客户端。
 */
public final class HttpClientFactory {
    public final HttpClient httpClient;

    public HttpClientFactory(HttpClient httpClient) {
        HttpClientBuilder builder = httpClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeout(30L, unit);
        this.httpClient = new HttpClient(builder);
    }
}
