// Stand-in for kotlin-reflect's DeserializationComponents, filed by R8 under app.dispatch2.ProtoStorage:
// the storage manager that deserialized descriptors compute their lazy parts under.
package app.dispatch2

class ProtoStorage(val storageManager: Any? = Any())
