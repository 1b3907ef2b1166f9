/*
 * Links an activity's lifecycle to page-based events. onCreate resolves the activity's class to a
 * PageCode. Each onResume then runs pending events, shows that page's popups and records it as the
 * current page in PopupWindowManage.
 */
package com.garratix.manghe.util

import android.app.Activity

import com.garratix.manghe.constant.PageCode
import com.garratix.manghe.listener.ActivityInterface

class HandleEventActivityImpl : ActivityInterface {
    var pageCode: PageCode? = null

    override fun onCreate(context: Activity?) {
        pageCode = PageCode.getPageCodeByClass(context?.javaClass)
    }

    override fun onStart() {

    }

    override fun onResume(context: Activity?) {
        pageCode?.let {
            TodoEventManage.handleEventByPageCode(it)
            PopupWindowManage.showPopupWindowByPageCode(it)
            PopupWindowManage.pageCode = it
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
