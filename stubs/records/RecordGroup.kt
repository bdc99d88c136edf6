// Stand-in for a records list's group under the invented name the files use (ListItemLambda's
// record rows, which nothing builds): the reference its rows are shown against.
package records

class RecordGroup(@JvmField val reference: Any?)
