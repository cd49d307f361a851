/*
 * Top-level Kotlin function that forwards an exception and its tag to ErrorLogger.logError.
 */
package logging

import app.database.ErrorLogger

fun logError(e: Exception, tag: String) = ErrorLogger.logError(e, tag)
