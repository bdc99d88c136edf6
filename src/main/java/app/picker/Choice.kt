package app.picker

/** One option of a picker or selector list: the value that picking it selects. */
class Choice(val value: Any?)
