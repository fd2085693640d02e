package app.model

/**
 * resourceId holds an Int font resource id such as R.font.cookie.
 */
data class Font(val name: String, val resourceId:Int)
