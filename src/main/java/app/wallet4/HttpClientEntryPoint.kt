package app.wallet4

/**
 * The entry point through which swap support reaches the application component for its HTTP
 * client (it reads the component's httpClientProvider).
 */
interface HttpClientEntryPoint
