// Stand-in for Room's open delegate of WorkManager's generated database under the invented name
// app.holder.DatabaseAdapter (the database and its schema version); no member is called.
package app.holder

class DatabaseAdapter(@JvmField val db: Any?, @JvmField val version: Int)
