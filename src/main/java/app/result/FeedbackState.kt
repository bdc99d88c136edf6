package app.result

/** The feedback form's state: editing, being sent (the spinner), sent, or [ErrorResult]. */
abstract class FeedbackState

/** The form as the user edits it. */
object EditingState : FeedbackState()

/** Being sent: the submit button shows the spinner. */
object SubmittedState : FeedbackState()

/** Kept on the device and delivered to the server. */
object SentState : FeedbackState()
