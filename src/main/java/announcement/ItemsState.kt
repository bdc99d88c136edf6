package announcement

/** A list's items (the account settings page reads whether any are pending). */
class ItemsState(@JvmField val items: Collection<Any?>)
