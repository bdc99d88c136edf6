package chat

/** A chat service endpoint: its base URL and path, which LambdaDispatch's last case joins into the URL. */
class ChatApi(@JvmField val baseUrl: String, @JvmField val path: String)
