/*
 * Loads every emoji category at the same time by starting one async task per entry in the typed
 * array, each doing an EmojiCacheLoader load. It then waits for all of them and returns the
 * results in index order, whatever order they finish in.
 */
package app.emoji

import android.content.Context
import android.content.res.TypedArray
import app.emoji.utils.EmojiCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class EmojiListLoader(val cache: EmojiCache, val typedArray: TypedArray, val context: Context, val icons: IntArray, val titles: Array<String>) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): List<EmojiListItem> {
        val range = 0 until typedArray.length()
        val arrayList = ArrayList<Deferred<EmojiListItem>>()
        val it = range.iterator()
        while (it.hasNext()) {
            val index = it.next()
            arrayList.add(
                coroutineScope.async {
                    EmojiCacheLoader(
                        cache,
                        index,
                        context,
                        typedArray,
                        icons,
                        titles
                    ).load()
                }
            )
        }
        // A typed array with no entries returns an empty list directly.
        val result = if (arrayList.isEmpty()) {
            emptyList()
        } else {
            awaitAll(*arrayList.toTypedArray())
        }
        return result
    }
}
