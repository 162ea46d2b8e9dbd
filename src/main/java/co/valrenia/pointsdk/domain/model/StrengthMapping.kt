/*
 * Copies value and variance field by field between the domain and query Strength types.
 */
package co.valrenia.pointsdk.domain.model

import app.GetUserQuery

fun Strength.toApi() = GetUserQuery.Strength(value = value, variance = variance)

fun GetUserQuery.Strength.toDomain() = Strength(value = value, variance = variance)
