// Stand-in for kotlin-reflect's SourceElement under the invented name sources.DescriptorKind:
// NO_SOURCE for a descriptor with no source element.
package sources

enum class DescriptorKind { NO_SOURCE }
