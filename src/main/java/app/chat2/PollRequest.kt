package app.chat2

import com.google.gson.annotations.SerializedName

/** Asks aiChat/poll for the messages that came after the given one. */
data class PollRequest(@SerializedName(value = "after_id", alternate = ["afterId"]) val afterId: String?)
