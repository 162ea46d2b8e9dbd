/*
 * Reads and writes the four goal scores (overall, endurance, recovery and strength) by handing
 * each nested JSON object to its own adapter. Each adapter is wrapped with obj(), which opens and
 * closes the nested object around the inner fromJson or toJson, so the inner adapters only deal
 * with fields. All four scores are required.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GoalProgressAdapter: Adapter<GetUserQuery.GoalProgress> {
    /**
     * The index order here must match the branches 0 to 3 below.
     */
    val RESPONSE_KEYS = listOf("overall", "endurance", "recovery", "strength")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserQuery.GoalProgress {
        var overall: GetUserQuery.Overall? = null
        var endurance: GetUserQuery.Endurance? = null
        var recovery: GetUserQuery.Recovery? = null
        var strength: GetUserQuery.Strength? = null

        // Each score uses its own adapter, even though the shapes may be the same. endurance uses
        // EnduranceAdapter, which requires "value".
        while (true) {
            // Any result outside 0 to 3 ends the loop, after which the collected scores are
            // checked.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> overall = OverallAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> endurance = EnduranceAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> recovery = RecoveryAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> strength = StrengthAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing score leaves its variable null, and the matching !! throws
        // NullPointerException, so one absent score fails the whole GoalProgress.
        return GetUserQuery.GoalProgress(
            overall = overall!!,
            endurance = endurance!!,
            recovery = recovery!!,
            strength = strength!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserQuery.GoalProgress
    ) {
        writer.name("overall")
        OverallAdapter.obj().toJson(writer, customScalarAdapters, value.overall)
        writer.name("endurance")
        EnduranceAdapter.obj().toJson(writer, customScalarAdapters, value.endurance)
        writer.name("recovery")
        RecoveryAdapter.obj().toJson(writer, customScalarAdapters, value.recovery)
        writer.name("strength")
        StrengthAdapter.obj().toJson(writer, customScalarAdapters, value.strength)
    }
}
