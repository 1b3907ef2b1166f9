/*
 * Turns the notice attached to an API response into a popup that PopupWindowManage queues or shows
 * on the page the notice names. doNotice checks the template kind first: "floatingball" and
 * "toast" notices, and any unknown kind, are dropped, and only "msg-box" continues. For "msg-box",
 * the template code picks the popup type: 1 image, 2 text, 3 list, 4 web page. Each branch
 * resolves showPosition to a page code, parses propsJson into the matching bean, copies the notice
 * priority onto it and builds the popup on the current top activity.
 */
package com.garratix.manghe.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.garratix.manghe.constant.PageCode
import com.garratix.manghe.popup.CommonListPopup
import com.garratix.manghe.popup.ImagePopup
import com.garratix.manghe.popup.TextPopup
import com.garratix.manghe.popup.WebPopup
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.dto.CommonListPopupBean
import com.garratix.service.dto.ImagePopupBean
import com.garratix.service.dto.NoticePopupGoodsBean
import com.garratix.service.dto.TextPopupBean
import com.garratix.service.dto.WebPopupBean
import java.lang.reflect.Type

object NoticeHandle {
    /**
     * 处理接口返回的通知
     */
    fun doNotice(response: BaseResponseEntity<Any>) {
        val notice = response.notice
        // When the response carries no notice, run is not entered and nothing happens.
        notice?.run {
            when(tmplKind) {
                "floatingball", "toast" -> {}
                "msg-box" -> {
                    // An unrecognized tmplCode matches no branch and shows nothing.
                    when(tmplCode) {
                        "1" -> {
                            val pageCode = PageCode.getPageCodeByCodeName(showPosition)
                            // If showPosition names no known page, the notice is dropped without
                            // parsing its props.
                            if (pageCode != null) {
                                val beanType: Type = object : TypeToken<ImagePopupBean?>() {}.type
                                val result = GsonUtils.fromJson<ImagePopupBean>(propsJson, beanType)
                                result.priority = priority
                                PopupWindowManage.addOrShowPopupWindow(ImagePopup(ActivityUtils.getTopActivity(), result), pageCode)
                            }
                        }

                        "2" -> {
                            val pageCode = PageCode.getPageCodeByCodeName(showPosition)
                            if (pageCode != null) {
                                val beanType: Type = object : TypeToken<TextPopupBean?>() {}.type
                                val result = GsonUtils.fromJson<TextPopupBean>(propsJson, beanType)
                                result.priority = priority
                                PopupWindowManage.addOrShowPopupWindow(TextPopup(ActivityUtils.getTopActivity(), result), pageCode)

                            }
                        }

                        "3" -> {
                            val pageCode = PageCode.getPageCodeByCodeName(showPosition)
                            if (pageCode != null) {
                                val beanType: Type = object : TypeToken<CommonListPopupBean?>() {}.type
                                val result = GsonUtils.fromJson<CommonListPopupBean>(propsJson, beanType)
                                // The list popup takes its items from the response body instead of
                                // propsJson. Null data returns from doNotice, and so does data
                                // that serializes to "[]", such as an empty list.
                                val resultList = response.data ?: return
                                if (GsonUtils.toJson(resultList) == "[]") {
                                    // 无内容
                                    return
                                }
                                // The cast checks only that data is a List, because element types
                                // are erased. The items are not checked against
                                // NoticePopupGoodsBean here.
                                @Suppress("UNCHECKED_CAST")
                                result.content = resultList as List<NoticePopupGoodsBean>
                                result.priority = priority
                                PopupWindowManage.addOrShowPopupWindow(CommonListPopup(ActivityUtils.getTopActivity(), result), pageCode)
                            }
                        }

                        "4" -> {
                            val pageCode = PageCode.getPageCodeByCodeName(showPosition)
                            if (pageCode != null) {
                                val beanType: Type = object : TypeToken<WebPopupBean?>() {}.type
                                val result = GsonUtils.fromJson<WebPopupBean>(propsJson, beanType)
                                result.priority = priority
                                PopupWindowManage.addOrShowPopupWindow(WebPopup(ActivityUtils.getTopActivity(), result), pageCode)
                            }
                        }
                    }
                }
            }
        }
    }
}
