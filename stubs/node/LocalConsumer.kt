// Stand-in for Jetpack Compose ui's CompositionLocalConsumerModifierNode under the invented name
// node.LocalConsumer: a node that reads composition locals (node.SemanticsUtils.currentValueOf).
package node

interface LocalConsumer
