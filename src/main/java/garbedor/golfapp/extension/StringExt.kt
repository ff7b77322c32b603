package garbedor.golfapp.extension

/**
 * The text itself, or "" for null.
 */
fun String?.provideDataOrEmptyString(): String = this ?: ""

@JvmName("provideDataOrEmptyStringOf")
fun provideDataOrEmptyString(data: String?): String = data.provideDataOrEmptyString()
