package app.profiles

/**
 * A saved profile (app.wallet4.TranscriptSaver's save): its [id], [name], the [template] it was made
 * from, its [description], the two texts the form fills ([first], [second]), the template's [tags],
 * and whether it is the default one.
 */
data class Profile(
    val id: String, val name: String, val template: ProfileTemplate, val description: String,
    val first: String, val second: String, val tags: List<String>, val isDefault: Boolean,
)

/** A profile's template: the [name] and [description] a profile falls back to, and its [tags]. */
data class ProfileTemplate(val name: String, val description: String, val tags: List<String>)
