package com.garratix.manghe.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.garratix.manghe.api.BaseObserver
import com.garratix.manghe.api.RetrofitHandler
import com.garratix.manghe.constant.PageCode
import com.garratix.manghe.listener.HandleEventInterface
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.base.RxTransformerHelper
import com.garratix.service.dto.TodoEventBean

object TodoEventManage {

    lateinit var handleTodoEvent: HandleEventInterface

    private var todoEventMap: MutableMap<PageCode, MutableList<TodoEventBean>> = mutableMapOf()

    /**
     * Per event id, one entry for each time the event was accepted; the list size is the count
     * checked against repeatTimes.
     */
    var repeatMap: MutableMap<Long, MutableList<TodoEventBean>> = mutableMapOf()


    fun getTodoEventList() {
        handleTodoEvent = HandleEventImpl()

        val context = ActivityUtils.getTopActivity()
        // The request runs on IO and delivers on the main thread; failures are ignored.
        RetrofitHandler.getInstance()
            .apiService
            .todoEventList
            .compose(RxTransformerHelper.observableIO2Main(context))
            .subscribe(object : BaseObserver<Any>(context, false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                    val result: List<TodoEventBean> =
                            tBaseEntity.data as List<TodoEventBean>? ?: return
                    if (result.isEmpty()) {
                        return
                    }
                    parseData(result)
                }

                override fun onFailure(code: Int, errorMessage: String?) {
                }
            })
    }

    private fun parseData(data: List<TodoEventBean>) {
        val filterList = arrayListOf<TodoEventBean>()

        // skip events that already reached their repeat limit
        for (event in data) {
            val repeatList = repeatMap[event.eventId]
            // Example: repeatTimes 2 and two earlier entries for the id give 2 <= 2, so the event
            // is skipped.
            if (repeatMap.containsKey(event.eventId) && (repeatList != null) && (event.repeatTimes <= repeatList.size)) {
                continue
            }
            filterList.add(event)
        }
        for (bean in filterList) {
            val expireTime: Long =
                TimeUtils.string2Millis(bean.expireTime)
            val effectiveTime: Long =
                TimeUtils.string2Millis(bean.effectiveTime)
            val now = System.currentTimeMillis()

            // Both ends of the window are inclusive.
            if ((effectiveTime <= now) && (now <= expireTime)) {
                // Only an event inside its window uses up a repeat.
                val repeat = repeatMap[bean.eventId] ?: arrayListOf<TodoEventBean>()
                repeat.add(bean)
                repeatMap[bean.eventId] = repeat
                val pageCode = PageCode.getPageCodeByCodeName(bean.showPosition)
                if (pageCode == PageCode.A1111) {
                    handleEvent(bean)
                } else {
                    addEvent(pageCode!!, bean)
                }
            }
        }
    }

    private fun addEvent(pageCode: PageCode, bean: TodoEventBean) {
        if (todoEventMap.containsKey(pageCode)) {
            // The stored list is appended in place, so it need not be put back in the map.
            val list = todoEventMap[pageCode] ?: arrayListOf()
            list.add(bean)
        } else {
            val list: MutableList<TodoEventBean> = arrayListOf()
            list.add(bean)
            todoEventMap[pageCode] = list
        }
    }

    fun handleEventByPageCode(pageCode: PageCode) {
        val list = todoEventMap[pageCode]
        if (list.isNullOrEmpty()) {
            return
        }
        // Ascending sort then reverse puts the highest priority first: [1, 5, 3] becomes [1, 3,
        // 5], then [5, 3, 1]. Equal priorities end up in reverse arrival order.
        if (list.size > 1) {
            list.sortBy { it.priority }
            list.reverse()
        }
        list.forEach {
            handleEvent(it)
        }
        // The page's events are dropped after dispatch, so calling again for the page does nothing
        // until new events arrive.
        todoEventMap.remove(pageCode)
    }

    /**
     * Dispatches on eventFunction; unknown names are ignored.
     */
    private fun handleEvent(bean: TodoEventBean) {
        when (bean.eventFunction) {
            "couponListAlert" -> {
                handleTodoEvent.couponListAlert()
            }
            "couponListAboutTo" -> {
                handleTodoEvent.couponListAboutTo()
            }
            "versionDoc" -> {
                handleTodoEvent.getVersionDoc()
            }
            "checkActivity" -> {
                // eventParam is JSON parsed into a string map; without an activityCode key nothing
                // happens.
                val param = GsonUtils.fromJson<Map<String, String>>(bean.eventParam,
                    object : TypeToken<MutableMap<String, String>>() {}.type
                )
                val activityCode = param["activityCode"]
                if (activityCode != null) {
                    handleTodoEvent.checkActivity(activityCode)
                }
            }
            "generalHttp" -> {
                val param = GsonUtils.fromJson<Map<String, String>>(bean.eventParam,
                    object : TypeToken<MutableMap<String, String>>() {}.type
                )
                val url = param["url"]
                // The method defaults to get; a missing url skips the call, and the nested param
                // entry may be null.
                val method = param["method"] ?: "get"
                if (url != null) {
                    handleTodoEvent.generalHttp(url, method, param["param"])
                }
            }
            else -> {}
        }

    }
}
