/*
 * Callbacks for app-wide actions: coupon alerts, generic HTTP requests, version lookup and
 * activity status checks.
 */
package com.garratix.manghe.listener

interface HandleEventInterface {
    //优惠券提醒
    fun couponListAlert()
    //前往优惠券提醒
    fun couponListAboutTo()
    //通用请求
    fun generalHttp(url: String, method: String, param: String?,isShowMessage:Boolean=false)
    //获取版本信息
    fun getVersionDoc()
    //查看抽奖状态
    fun checkActivity(activityCode: String)
}
