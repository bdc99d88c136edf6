package verify

/** A country's dialling entry in the account form: its flag, name, dial prefix, code and a sample number. */
data class CountryCode(val flag: String, val name: String, val dial: String, val code: String, val example: String)

/** The countries the account form knows by flag; another code shows as itself. */
object CountryCodes {
    @JvmField val list: List<CountryCode> = listOf(
        CountryCode("\ud83c\udde8\ud83c\uddf3", "China", "+86", "86", "13800138000"),
        CountryCode("\ud83c\udded\ud83c\uddf0", "Hong Kong", "+852", "852", "51234567"),
        CountryCode("\ud83c\uddfa\ud83c\uddf8", "United States", "+1", "1", "2015550123"),
        CountryCode("\ud83c\uddec\ud83c\udde7", "United Kingdom", "+44", "44", "7400123456"),
        CountryCode("\ud83c\uddf8\ud83c\uddec", "Singapore", "+65", "65", "81234567"),
    )
}
