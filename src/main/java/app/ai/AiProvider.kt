package app.ai

/**
 * The AI providers the assistant's provider form offers, in its chip order, with what picking one fills in: its
 * name, base URL and model. Only OpenAI's are given (the AI settings' defaults); the others' are the user's to type.
 */
enum class AiProvider(val label: String, val defaultBaseUrl: String, val defaultModel: String) {
    OPENAI("OpenAI", "https://api.openai.com/v1", "gpt-4o"),
    CLAUDE("Claude", "", ""),
    OPENAI_COMPATIBLE("OpenAI compatible", "", ""),
}
