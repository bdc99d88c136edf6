/*
 * Supplies ScreenAnalyzer instances to the dependency graph. Each get() takes an HTTP client from
 * the held provider and hands it to newInstance, so every call yields a new analyzer.
 */
package org.callavia.phoneos.openclaw.vision;

import app.di4.Provider2;
import app.di4.ScopedProvider;

import app.http.HttpClient;

public final class ScreenAnalyzer_Factory implements ScopedProvider {
  private final Provider2 baseHttpClientProvider;

  private ScreenAnalyzer_Factory(Provider2 baseHttpClientProvider) {
    this.baseHttpClientProvider = baseHttpClientProvider;
  }

  @Override
  public ScreenAnalyzer get() {
    // The provider must yield an HttpClient, or this cast throws ClassCastException.
    return newInstance((HttpClient) baseHttpClientProvider.get());
  }

  public static ScreenAnalyzer_Factory create(Provider2 baseHttpClientProvider) {
    return new ScreenAnalyzer_Factory(baseHttpClientProvider);
  }

  public static ScreenAnalyzer newInstance(HttpClient baseHttpClient) {
    return new ScreenAnalyzer(baseHttpClient);
  }
}
