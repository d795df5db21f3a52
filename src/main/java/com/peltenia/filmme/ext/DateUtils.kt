/*
 * Provides null checks on any value and formats an epoch-millisecond timestamp with a pattern such
 * as "yyMMdd", then lowercases the text.
 */
@file:JvmName("DateUtils")

package com.peltenia.filmme.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Any?.isNotNull(): Boolean = !isNull()

fun Any?.isNull(): Boolean = this == null

fun formatDate(format: String, dateTaken: Long): String {
    // Zero means no date and gives an empty string, as does any formatting exception.
    if (dateTaken == 0L) return ""
    try {
        val date = Date(dateTaken)
        val formatDate = SimpleDateFormat(format, Locale.getDefault())
            .format(date)
            .toLowerCase(Locale.getDefault())
        return formatDate
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
