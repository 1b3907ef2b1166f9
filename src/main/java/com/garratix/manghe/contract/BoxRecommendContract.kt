/*
 * Pairs a presenter that requests recommendations for a possibly null box ID with a view that
 * receives the resulting box list.
 */
package com.garratix.manghe.contract

import com.garratix.manghe.base.IBasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.service.dto.BoxBean

class BoxRecommendContract {
    interface IPresenter : IBasePresenter {
        fun getRecommendData(boxId: Long?)

    }

    interface IView : IBaseView {
        fun setRecommendData(dataList: List<BoxBean>?)
    }
}
