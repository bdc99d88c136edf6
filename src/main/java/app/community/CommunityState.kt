package app.community

/** The community login: [token] is null or blank until the user has signed in to the community. */
class CommunityState(var token: String? = null)
