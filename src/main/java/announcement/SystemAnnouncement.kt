/*
 * An immutable announcement record; level and ctaUrl shape how the dialogs behave.
 */
package announcement

data class SystemAnnouncement(
    val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val ctaUrl: String?,
    val level: Int,
    val publishAt: Long,
    val expireAt: Long?,
)
