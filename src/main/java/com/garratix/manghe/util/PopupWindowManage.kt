/*
 * Queues popups per page and shows them one at a time. A popup offered through
 * addOrShowPopupWindow is shown at once when nothing is on screen and its page is the current
 * pageCode; otherwise it waits in popListMap, ordered by priority. Popups on screen are tracked in
 * showPopupList through addShowPoup and removePopup, and removing a tracked popup pulls the head
 * of the current page's queue. Popups whose Activity is gone are rebuilt on the top Activity
 * before showing.
 */
package com.garratix.manghe.util

import com.blankj.utilcode.util.ActivityUtils
import com.garratix.manghe.constant.PageCode
import com.garratix.manghe.popup.AppUpdatePopup
import com.garratix.manghe.popup.CommonListPopup
import com.garratix.manghe.popup.ImagePopup
import com.garratix.manghe.popup.TextPopup
import com.garratix.manghe.popup.WebPopup
import razerdp.basepopup.BasePopupWindow

object PopupWindowManage {

    /**
     * Page now in front; it gates immediate display and picks which queue advances when a popup
     * closes.
     */
    var pageCode: PageCode? = null

    /**
     * Popups currently on screen; while this list is non-empty nothing else is shown.
     */
    var showPopupList: MutableList<BasePopupWindow> = arrayListOf()

    /**
     * Waiting popups per page, with the head shown next.
     */
    var popListMap: MutableMap<PageCode, MutableList<BasePopupWindow>> = mutableMapOf()

    fun addOrShowPopupWindow(popup: BasePopupWindow, pageCode: PageCode) {
        if (!isShowPopup() && PopupWindowManage.pageCode == pageCode) {
            // A finishing Activity cannot host the window, so the popup is rebuilt from its bean
            // on the top Activity.
            if ((popup.context != null) && !popup.context.isFinishing) {
                popup.showPopupWindow()
            } else {
                getNewPopup(popup).showPopupWindow()
            }
        } else if (popListMap.containsKey(pageCode)) {
            val list: MutableList<BasePopupWindow> = popListMap[pageCode] ?: arrayListOf()
            // Inserted at the head before sorting. Example: a queue holding a TextPopup of
            // priority 3 gets an ImagePopup of priority 7, giving [Image 7, Text 3].
            list.add(0, popup)
            if (list.size > 1) {
                // Newest first, then sorted descending (the sort keeps that order among equals),
                // so the highest priority comes first and update popups always lead.
                list.sortByDescending {
                    when (it) {
                        is ImagePopup -> {
                            it.imagePopupBean.priority
                        }
                        is TextPopup -> {
                            it.textPopupBean.priority
                        }
                        is CommonListPopup -> {
                            it.commonListPopupBean.priority
                        }
                        is WebPopup -> {
                            it.mWebPopupBean.priority
                        }
                        is AppUpdatePopup -> {
                            Long.MAX_VALUE
                        }
                        else -> {
                            // Popups of any other type rank with priority 0.
                            0L
                        }
                    }
                }
            }
            popListMap[pageCode] = list
        } else {
            // A first popup for a page needs no sort.
            val list: MutableList<BasePopupWindow> = arrayListOf()
            list.add(popup)
            popListMap[pageCode] = list
        }
    }

    private fun removePopupWindow(popup: BasePopupWindow) {
        for (code in popListMap.keys) {
            val list: MutableList<BasePopupWindow>? = popListMap[code]
            if (!list.isNullOrEmpty() && list.contains(popup)) {
                list.remove(popup)
            }
        }
    }

    /**
     * Shows the head of the page's queue unless a popup is already on screen; a null or unknown
     * page finds no queue and does nothing.
     */
    fun showPopupWindowByPageCode(pageCode: PageCode?) {
        if (isShowPopup()) {
            return
        }
        val list: MutableList<BasePopupWindow>? = popListMap[pageCode]
        if (!list.isNullOrEmpty()) {
            list.reversed()
            val currentPopup: BasePopupWindow = list[0]
            if ((currentPopup.context != null) && !currentPopup.context.isFinishing) {
                currentPopup.showPopupWindow()
                // The shown popup leaves every page's queue so it cannot be shown again.
                removePopupWindow(currentPopup)
            } else {
                removePopupWindow(currentPopup)
                getNewPopup(currentPopup).showPopupWindow()
            }
        }
    }

    private fun showNextPopupWindow() {
        showPopupWindowByPageCode(pageCode)
    }

    /**
     * Builds a fresh popup of the same type and bean on the top Activity; unknown types come back
     * unchanged with their old context.
     */
    private fun getNewPopup(popup: BasePopupWindow): BasePopupWindow {
        return when (popup) {
            is ImagePopup -> {
                ImagePopup(
                    ActivityUtils.getTopActivity(),
                    popup.imagePopupBean
                )
            }
            is TextPopup -> {
                TextPopup(
                    ActivityUtils.getTopActivity(),
                    popup.textPopupBean
                )
            }
            is CommonListPopup -> {
                CommonListPopup(
                    ActivityUtils.getTopActivity(),
                    popup.commonListPopupBean
                )
            }
            is WebPopup -> {
                WebPopup(
                    ActivityUtils.getTopActivity(),
                    popup.mWebPopupBean
                )
            }
            is AppUpdatePopup -> {
                AppUpdatePopup(ActivityUtils.getTopActivity(), popup.updateDto)
            }
            else -> {
                popup
            }
        }
    }

    fun addShowPoup(popup: BasePopupWindow): Boolean {
        return showPopupList.add(popup)
    }

    /**
     * Only a tracked popup advances the queue, so a second removal of the same popup shows nothing
     * extra.
     */
    fun removePopup(popup: BasePopupWindow) {
        if (showPopupList.contains(popup)) {
            showPopupList.remove(popup)
            showNextPopupWindow()
        }
    }

    fun isShowPopup() = showPopupList.isNotEmpty()

}
