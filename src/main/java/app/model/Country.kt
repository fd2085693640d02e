/*
 * Pairs a country's display name with its phone dialing code, kept as text.
 */
package app.model

data class Country(val name:String, val phoneCode:String)
