// Stand-in for a records list's row under the invented name the files use (ListItemLambda's record
// rows, which nothing builds); none of its members is called.
package records

interface RecordItem
