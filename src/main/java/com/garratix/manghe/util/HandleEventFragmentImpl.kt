/*
 * Does the same page-event work for fragments. onLazyLoad resolves the fragment's class to a
 * PageCode. Both onLazyLoad and onLazyResume run pending events, show the page's popups and mark
 * the page as current in PopupWindowManage.
 */
package com.garratix.manghe.util

import androidx.fragment.app.Fragment

import com.garratix.manghe.constant.PageCode
import com.garratix.manghe.listener.FragmentInterface

class HandleEventFragmentImpl : FragmentInterface {

    var pageCode: PageCode? = null

    override fun onLazyLoad(fragment: Fragment?) {
        pageCode = PageCode.getPageCodeByClass(fragment?.javaClass)
        pageCode?.let {
            TodoEventManage.handleEventByPageCode(it)
            PopupWindowManage.showPopupWindowByPageCode(it)
            PopupWindowManage.pageCode = it
        }
    }

    override fun onLazyResume(fragment: Fragment?) {
        // Does nothing until onLazyLoad has set pageCode, or when the class lookup returned null.
        pageCode?.let {
            TodoEventManage.handleEventByPageCode(it)
            PopupWindowManage.showPopupWindowByPageCode(it)
            PopupWindowManage.pageCode = it
        }
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
