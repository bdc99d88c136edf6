// Stand-in for kotlin-reflect's ClassifierDescriptor under the invented name classifiers.ClassifierDescriptor: a named classifier.
package classifiers

open class ClassifierDescriptor(override val name: naming.Identifier) : descriptors.DeclarationNode
