// Stand-in for a Compose state box (Jetpack Compose runtime) under the invented name ng.StateBox:
// a holder whose value the property reader app.reader.FieldReader reads.
package ng

class StateBox(@JvmField var value: Any?)
