@file:JvmName("ViewUtils")

package com.peltenia.filmme.ext

import android.view.View

/**
 * The log tag of any object: its class's simple name.
 */
fun getTag(any: Any): String = any.javaClass.simpleName

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun setVisible(view: View, visible: Boolean) {
    if (visible) view.show() else view.hide()
}

/**
 * The click hands the clicked view to block under its own type.
 */
fun <T : View> T.setOnClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}
