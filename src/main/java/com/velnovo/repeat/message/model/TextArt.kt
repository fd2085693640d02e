/*
 * Groups a list of text-art strings under one category name.
 */
package com.velnovo.repeat.message.model

data class TextArt(
    val category: String,
    val content: List<String>
)
