package app.ui

/** An item whose amount a field takes over when it is picked (StateAction kind 1 formats [value] into the field). */
class FlowItem(@JvmField val value: Double)
