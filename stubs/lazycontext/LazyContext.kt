// Stand-in for kotlin-reflect's LazyJavaResolverContext under the invented name lazycontext.LazyContext:
// the components a lazy Java scope resolves with.
package lazycontext

class LazyContext(val components: Any?)
