package agent

import kn.d0_2

/**
 * The agents' chain access as DI builds it (a singleton over the app's HTTP client); no screen or
 * service asks for it yet.
 */
class DefaultChains(val httpClient: d0_2)
