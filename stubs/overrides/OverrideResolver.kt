// Stand-in for kotlin-reflect's OverridingUtil under the invented name overrides.OverrideResolver: members
// inherited under a name that no declared function of the class overrides become the class's fake overrides.
package overrides

import naming.Identifier
import scopes.FakeOverrideSink

class OverrideResolver {
    fun generateOverrides(name: Identifier, inherited: Collection<Any?>, declared: Collection<Any?>, owner: Any?, sink: FakeOverrideSink) {
        if (declared.isEmpty()) inherited.forEach { sink.addFakeOverride(it) }
    }

    companion object {
        @JvmField val DEFAULT = OverrideResolver()
    }
}
