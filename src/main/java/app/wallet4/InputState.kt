package app.wallet4

/** The input a TranscriptSaver submit (mode 0) hands to app.tasks.SubmitTask; no line reads a member of it. */
class InputState
