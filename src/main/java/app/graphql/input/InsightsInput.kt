/*
 * Insights request arguments: Optional lets interval and offset be omitted entirely or sent as an
 * explicit null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class InsightsInput(
  val type: List<InsightKind>,
  val interval: Optional<Interval?>,
  val offset: Optional<Int?>,
)
