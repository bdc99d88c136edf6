// Stand-ins for kotlin-reflect's lazy Java resolution under R8's names in ll: a_2 JavaResolverComponents (o = the
// module, whose e() gives its built-ins, whose i(primitive) gives a primitive's type, D() the type made from it;
// q = the annotation type-qualifier resolver, b(defaults, annotations) = extractAndMergeDefaultQualifiers; b = its
// storage manager), d_2 LazyJavaPackageFragmentProvider (a = its resolver context, an ac.x_2).
package ll

class a_2(@JvmField val o: Module, @JvmField val q: QualifierResolver, @JvmField val b: Any?) {
    fun interface Module {
        fun e(): BuiltIns
    }

    fun interface BuiltIns {
        fun i(primitive: Any?): TypeRef
    }

    fun interface TypeRef {
        fun D(): Any?
    }

    fun interface QualifierResolver {
        fun b(defaults: il.v_2?, annotations: Any?): il.v_2?
    }
}

class d_2(@JvmField val a: ac.x_2)
