// Stand-in for kotlin-reflect's compact() under the invented name lists.ListOps: compact.Compaction, by alias.
package lists

typealias ListOps = compact.Compaction
