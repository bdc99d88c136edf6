package preferences

/** A change to one stored preference: the new value, or null to remove it. */
data class PreferenceUpdate(val key: String, val value: Any?)
