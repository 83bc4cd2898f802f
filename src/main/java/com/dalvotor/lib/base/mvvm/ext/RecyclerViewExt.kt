/*
 * Provides chainable RecyclerView setup helpers, each returning the same RecyclerView through
 * apply, so calls like vertical().divider { } chain.
 */
package com.dalvotor.lib.base.mvvm.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit) = this.apply {
    val divider = DefaultDecoration(context)
    // The block configures the decoration before it is attached.
    divider.block()
    addItemDecoration(divider)
}


fun RecyclerView.grid(spanCount: Int) = this.apply {
    layoutManager = GridLayoutManager(context, spanCount)
    // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it can
    // skip relayout of the whole view.
    setHasFixedSize(true)
}

fun RecyclerView.horizontal() = this.apply {
    layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
    setHasFixedSize(true)
}

fun RecyclerView.vertical() = this.apply {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
}
