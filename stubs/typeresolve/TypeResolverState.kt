// Stand-in for kotlin-reflect's type-qualifier resolver state under the invented name
// typeresolve.TypeResolverState: its resolver context and where the annotations apply.
package typeresolve

class TypeResolverState(val context: Any?, val applicability: Any?)
