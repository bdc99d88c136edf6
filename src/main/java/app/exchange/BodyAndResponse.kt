package app.exchange

/** A POST's answer as PostToUrlsCoroutine's header kind hands it back: the body text and the response it came in. */
class BodyAndResponse(@JvmField val body: String, @JvmField val response: kn.l0_2)
