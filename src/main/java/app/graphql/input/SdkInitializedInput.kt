/*
 * Holds one required, non-null client id, so it can never be absent.
 */
package app.graphql.input

data class SdkInitializedInput(
  val clientId: String,
)
