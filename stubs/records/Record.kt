// Stand-in for a record type under the invented name the files use (SortComparator kind 5 keys
// records by a selector, LockActions saves one); none of its members is called.
package records

interface Record
