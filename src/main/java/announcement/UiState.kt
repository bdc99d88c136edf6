/*
 * Immutable snapshot of announcements, loading flag and unread ids.
 */
package announcement

data class UiState(val list: List<SystemAnnouncement>, val loading: Boolean, val unreadIds: Set<Int>)
