// Stand-in for Jetpack Compose foundation's text segment finder under the invented name selection.SegmentFinder: the next and
// previous non-space boundaries from an offset (-1 when there is none).
package selection

interface SegmentFinder {
    fun nextNonSpace(offset: Int): Int
    fun findNonSpaceAfter(offset: Int): Int
    fun findNonSpaceBefore(offset: Int): Int
    fun findNonSpaceBeforeBounded(offset: Int): Int
}
