/*
 * Kotlin extension shorthands that forward each call to the matching ViewUtils method.
 */
package app.util

import android.view.View

fun View.gone() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.setOnSafeClickListener(action: Function1<View, *>) = ViewUtils.setOnSafeClick(this, action)
