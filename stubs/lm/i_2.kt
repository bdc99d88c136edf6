// Stand-in for kotlin-reflect's DeserializedClassDescriptor under R8's name lm.i_2: t0 = its deserialization
// context, N0 = its proto container (what the loader reads an enum entry's annotations in).
package lm

class i_2(@JvmField val t0: jm.DeserializationContext, @JvmField val N0: Any?)
