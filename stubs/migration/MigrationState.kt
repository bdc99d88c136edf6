// Stand-in for kotlin-reflect's Jsr305Settings under the invented name migration.MigrationState: the global
// report level, the level for annotations under migration, and the levels set per annotation.
package migration

enum class ReportLevel(val label: String) { IGNORE("ignore"), WARN("warn"), STRICT("strict") }

class MigrationState(
    @JvmField val status: ReportLevel,
    @JvmField val migrationStatus: ReportLevel? = null,
    @JvmField val overrides: Map<String, ReportLevel> = emptyMap(),
)
