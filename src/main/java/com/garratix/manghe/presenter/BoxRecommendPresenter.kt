/*
 * Requests the recommendations for one box and passes them to the view. The request runs through
 * the shared IO-to-main transformer and is observed by a BaseObserver built with false. onFailure
 * is empty, so the view keeps what it already shows.
 */
package com.garratix.manghe.presenter

import android.content.Context

import com.garratix.manghe.api.BaseObserver
import com.garratix.manghe.api.RetrofitHandler
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.contract.BoxRecommendContract
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.base.RxTransformerHelper

class BoxRecommendPresenter(view: BoxRecommendContract.IView, context: Context) :
    BasePresenter<BoxRecommendContract.IView>(view, context), BoxRecommendContract.IPresenter {

    override fun getRecommendData(boxId: Long?) {
        RetrofitHandler.getInstance().apiService.getBoxRecommend(boxId)
            .compose(RxTransformerHelper.observableIO2Main(mContext))
            .subscribe(object : BaseObserver<Any>(mContext, false) {
                override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                    tBaseEntity.data?.let {
                        // Only a non-empty list reaches the view. Null data, a non-list payload or
                        // an empty list leave it untouched.
                        if (it is List<*> && it.isNotEmpty()) mView.setRecommendData(it as List<com.garratix.service.dto.BoxBean>)
                    }
                }

                override fun onFailure(code: Int, errorMessage: String?) {}

            })
    }
}
