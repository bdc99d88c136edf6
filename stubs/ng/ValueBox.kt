// Stand-in for a Compose state box (Jetpack Compose runtime) under the invented name ng.ValueBox:
// a holder whose value the property reader app.reader.FieldReader reads.
package ng

class ValueBox(@JvmField var value: Any?)
