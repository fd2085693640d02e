/*
 * Holds a language's flag drawable resource id, display name and language code.
 */
package app.model

data class Language(val flagIcon:Int, val name: String, val code: String)
