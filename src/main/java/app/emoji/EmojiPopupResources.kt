/*
 * Static tables for the variant popup grid; the instance carries only a context, and every table
 * lives in the companion.
 */
package app.emoji

import android.content.Context
import androidx.emoji2.emojipicker.R

/**
 * Layouts of the variant popup. An emoji with 26 variants is shown in a square grid: without the
 * skin-tone header row and column when its base is in [stickyBase] ([templatesShort]), with them
 * otherwise ([templatesFull]). In a template, 1..26 index the variants, 0 is an empty cell and
 * -5..-1 are skin-tone patches coloured by [colorIds] (index value + 5).
 */
class EmojiPopupResources(val context: Context) {
    companion object {
        @JvmField
        val stickyBase: Set<String> = setOf("\uD83D\uDC6A")

        /**
         * 5 rows of 6: variant 1 sits alone at the bottom left, and variants 2 to 26 fill the
         * 5-by-5 block beside it, five per row.
         */
        @JvmField
        val templatesShort: Array<IntArray> = arrayOf(
            intArrayOf(0, 2, 3, 4, 5, 6),
            intArrayOf(0, 7, 8, 9, 10, 11),
            intArrayOf(0, 12, 13, 14, 15, 16),
            intArrayOf(0, 17, 18, 19, 20, 21),
            intArrayOf(1, 22, 23, 24, 25, 26)
        )

        /**
         * 6 rows of 7: the top row puts patches -5..-1 over the variant columns, and column 1
         * repeats them down the rows, so every variant row and column has a patch.
         */
        @JvmField
        val templatesFull: Array<IntArray> = arrayOf(
            intArrayOf(0, 0, -5, -4, -3, -2, -1),
            intArrayOf(0, -5, 2, 3, 4, 5, 6),
            intArrayOf(0, -4, 7, 8, 9, 10, 11),
            intArrayOf(0, -3, 12, 13, 14, 15, 16),
            intArrayOf(0, -2, 17, 18, 19, 20, 21),
            intArrayOf(1, -1, 22, 23, 24, 25, 26)
        )

        /**
         * Ordered lightest to darkest; the index is the template value + 5, so -5 picks
         * light_skin_tone and -1 picks dark_skin_tone.
         */
        @JvmField
        val colorIds: IntArray = intArrayOf(
            R.color.light_skin_tone,
            R.color.medium_light_skin_tone,
            R.color.medium_skin_tone,
            R.color.medium_dark_skin_tone,
            R.color.dark_skin_tone
        )
    }
}
