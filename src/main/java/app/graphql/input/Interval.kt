/*
 * Time range bounds. Both default to Absent, so any bound left unset is left out of the request.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class Interval(
  val from: Optional<Any?> = Optional.Absent,
  val to: Optional<Any?> = Optional.Absent,
)
