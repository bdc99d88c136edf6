package app.chat2

/** One bubble of the ProAI chat (the user's, the assistant's, or Pending while waiting): the name the view model gives R8's Status. */
typealias ChatMessage2 = Status
