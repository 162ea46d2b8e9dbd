/*
 * Reads and writes the data object of the birthday mutation: fromJson scans field names until none
 * match, and toJson writes the single field.
 */
package app.graphql.adapters

import app.SetUserBirthdayMutation.SetUserBirthdayData
import app.SetUserGoalMutation.SetUserGoal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Maps the setUserBirthday field to SetUserBirthdayData and back; the success flag inside is read
 * by SetUserGoalResultAdapter.
 */
object SetUserBirthdayAdapter : Adapter<SetUserBirthdayData> {
  /**
   * The index in this list is what selectName returns, so entry 0 must stay setUserBirthday for
   * the when branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf("setUserBirthday")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserBirthdayData {
    var setUserBirthday: SetUserGoal? = null

    while (true) {
      // A name matched at index 0 is read with the shared result adapter; any other result of
      // selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setUserBirthday =
            SetUserGoalResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if setUserBirthday was not in the response.
    return SetUserBirthdayData(
        setUserBirthday = setUserBirthday!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserBirthdayData
  ) {
    // Only the field is written; the obj() wrapper around this adapter opens and closes the
    // enclosing object.
    writer.name("setUserBirthday")
    SetUserGoalResultAdapter.obj().toJson(writer, customScalarAdapters, value.setUserBirthday)
  }
}
