/*
 * Copies Recovery field by field to and from GetUserQuery.Recovery. Java sees both functions as
 * static methods of RecoveryKt.
 */
@file:JvmName("RecoveryKt")

package co.valrenia.pointsdk.domain.model

import app.GetUserQuery

fun Recovery.toApi(): GetUserQuery.Recovery =
    GetUserQuery.Recovery(
        value = value,
        variance = variance
    )

fun GetUserQuery.Recovery.toDomain(): Recovery =
    Recovery(
        value = value,
        variance = variance
    )
