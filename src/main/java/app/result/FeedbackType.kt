package app.result

/** The kinds of feedback the feedback page sends ([key] is the type FeedbackViewModel.submit passes on). */
enum class FeedbackType(val key: String) {
    BUG("bug"),
    SUGGESTION("suggestion"),
}
