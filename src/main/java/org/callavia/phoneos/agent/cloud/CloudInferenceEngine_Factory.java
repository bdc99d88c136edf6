/*
 * Builds CloudInferenceEngine objects for a dependency-injection container. create wraps a
 * provider of the base HTTP client. Each get() asks that provider for a fresh value, casts it to
 * HttpClient and passes it to newInstance.
 */
package org.callavia.phoneos.agent.cloud;

import http.HttpClient;

import app.di4.ScopedProvider;
import app.di4.Provider2;

public final class CloudInferenceEngine_Factory implements ScopedProvider {
    private final Provider2 baseHttpClientProvider;

    private CloudInferenceEngine_Factory(Provider2 baseHttpClientProvider) {
        this.baseHttpClientProvider = baseHttpClientProvider;
    }

    @Override
    public CloudInferenceEngine get() {
        return newInstance((HttpClient) baseHttpClientProvider.get());
    }

    public static CloudInferenceEngine_Factory create(Provider2 baseHttpClientProvider) {
        return new CloudInferenceEngine_Factory(baseHttpClientProvider);
    }

    public static CloudInferenceEngine newInstance(HttpClient baseHttpClient) {
        return new CloudInferenceEngine(baseHttpClient);
    }
}
