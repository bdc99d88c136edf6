// Stand-in for the LiveKit Android SDK's ConnectionQuality under the invented name session.Quality.
package session

enum class Quality { EXCELLENT, GOOD, POOR, LOST, UNKNOWN }
