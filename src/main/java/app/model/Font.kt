package app.model

/**
 * resourceName holds an Int font resource id such as R.font.cookie.
 */
data class Font(val name: String, val resourceName:Int)
