// Stand-ins for Room's generated statement helpers of WorkManager's database under invented names in app.holder: an entity
// insertion adapter and a shared statement (the database and R8's merge tag); no member is called.
package app.holder

class InsertAdapter(@JvmField val db: Any?, @JvmField val kind: Int)

class SharedStatement(@JvmField val db: Any?, @JvmField val kind: Int)
