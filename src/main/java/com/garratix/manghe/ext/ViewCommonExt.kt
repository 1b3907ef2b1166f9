/*
 * Small view helpers: switching a view between shown and gone or invisible, setting a popup's
 * back-press and outside-tap dismissal together, and wiring up a RecyclerView in one chained call.
 */
package com.garratix.manghe.ext

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import razerdp.basepopup.BasePopupWindow

fun BasePopupWindow.clickBackClose(isCanClose: Boolean) {
    setBackPressEnable(isCanClose)
    setOutSideDismiss(isCanClose)
}

fun View.visibleOrGone(visibility: Boolean) {
    if (visibility) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}


fun View.visibleOrInvisible(visibility: Boolean) {
    if (visibility) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Marks the list as fixed-size, sets nested scrolling from isScroll, and returns the same view so
 * calls can be chained.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
    return this
}
