// Stand-ins for kotlin-reflect's callable and classifier descriptors (callables.CallableDescriptorBase,
// classifiers.ClassifierDescriptor in their file) under invented names: a named declaration.
package callables

open class CallableDescriptorBase(override val name: naming.Identifier) : descriptors.DeclarationNode
