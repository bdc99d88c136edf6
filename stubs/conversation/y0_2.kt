// Stand-in for Compose foundation's LazySaveableStateHolder under R8's name conversation.y0_2: h0.y0_2, by alias.
package conversation

typealias y0_2 = h0.y0_2
