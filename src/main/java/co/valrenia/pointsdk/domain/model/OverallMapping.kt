/*
 * Copies Overall field by field to and from GetUserQuery.Overall. Java sees both functions as
 * static methods of OverallKt.
 */
@file:JvmName("OverallKt")

package co.valrenia.pointsdk.domain.model

import app.GetUserQuery

fun Overall.toApi(): GetUserQuery.Overall =
    GetUserQuery.Overall(
        value = value,
        variance = variance
    )

fun GetUserQuery.Overall.toDomain(): Overall =
    Overall(
        value = value,
        variance = variance
    )
