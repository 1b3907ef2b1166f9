/*
 * Plays an open-box animation in an embedded web view, then replaces it with a result panel. A
 * popup built from an order id runs a real open, while one built from a BoxBean runs a trial and
 * picks the dropped goods locally. When the page's animation ends, an OpenBoxAnimatorFinishEvent
 * arrives on the main thread through EventBus. The handler merges repeated goods, fills the goods
 * grid and total price, and, for real opens, requests recommended boxes to fill a horizontal list.
 * initView registers with EventBus; onDismiss unregisters, posts UnOpenBoxEvent and destroys the
 * web view's lifecycle.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.AgentWeb
import com.garratix.manghe.R
import com.garratix.manghe.adapter.OpenBoxResultBoxAdapter
import com.garratix.manghe.adapter.OpenBoxResultGoodsAdapter
import com.garratix.manghe.api.BaseObserver
import com.garratix.manghe.api.RetrofitHandler
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.constant.Constants
import com.garratix.manghe.databinding.PopOpenBoxBinding
import com.garratix.manghe.event.OpenBoxAnimatorFinishEvent
import com.garratix.manghe.event.UnOpenBoxEvent
import com.garratix.manghe.ext.clickBackClose
import com.garratix.manghe.ext.getAgentWeb
import com.garratix.manghe.ext.init
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.manghe.ext.visibleOrInvisible
import com.garratix.manghe.util.CommonUtil
import com.garratix.manghe.util.JumpUtil
import com.garratix.service.base.BaseResponseEntity
import com.garratix.service.base.RxTransformerHelper
import com.garratix.service.dto.BoxBean
import com.garratix.service.dto.BoxLevelBean
import com.garratix.service.dto.GoodsBean
import java.math.BigDecimal
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenBoxPopup : MyBasePopupWindow<PopOpenBoxBinding, BasePresenter<IBaseView>> {

    /**
     * Assigned only in initView, while initData and both onDestroy calls read it, so initView must
     * have run before any of them.
     */
    lateinit var agentWeb: AgentWeb

    private var mOrderId: Long? = null
    private var mBoxId: Long? = null

    // 开箱类型 0:开箱 1:试玩
    private var OPEN_BOX_TYPE = 0

    /**
     * Starts as the real-open mode, and each secondary constructor sets it again before calling
     * initData.
     */
    private var openBoxType = OPEN_BOX_TYPE

    private val TRY_OPEN_BOX_TYPE = 1

    private var mBoxBean: BoxBean? = null
    private var mRandomGoodsBean: GoodsBean? = null

    constructor(context: Context) : super(context)

    /**
     * The order id is also stored as a string in Constants.OPEN_BOX_ORDER_ID, where code outside
     * this popup can read it.
     */
    constructor(orderId: Long) : this(ActivityUtils.getTopActivity()) {
        mOrderId = orderId
        Constants.OPEN_BOX_ORDER_ID = mOrderId.toString()
        openBoxType = OPEN_BOX_TYPE
        initData()
    }

    /**
     * 试玩
     */
    constructor(boxBean: BoxBean) : this(ActivityUtils.getTopActivity()) {
        mBoxBean = boxBean
        openBoxType = TRY_OPEN_BOX_TYPE
        // 试玩可能掉落的商品
        val highestBean: BoxLevelBean? = mBoxBean!!.levels.maxByOrNull { it.showHitRate.toDouble() }
        // When every goods is of that level, any goods may drop.
        mRandomGoodsBean =
            mBoxBean!!.goods.filter { it.levelIcon != highestBean?.levelIcon }.ifEmpty { mBoxBean!!.goods }.let { it[Random.nextInt(it.size)] }
        initData()
    }

    private fun initData() {
        // The type query parameter tells the animation page which of the two modes to play.
        agentWeb.urlLoader.loadUrl(CommonUtil.getOpenBoxAnimatorUrl() + "?type=$openBoxType")
        mBinding.includeOpenBoxResult.apply {
            ctlBottom.visibleOrGone(openBoxType == OPEN_BOX_TYPE)
            // Invisible rather than gone, so the hint keeps its layout space in trial mode.
            tvHint.visibleOrInvisible(openBoxType == OPEN_BOX_TYPE)
            tvTryHint.visibleOrGone(openBoxType == TRY_OPEN_BOX_TYPE)
            if (openBoxType == OPEN_BOX_TYPE) {
                tvPlayAgain.text = "再玩一次"
                tvTopTitle.text = "恭喜获得"
            } else if (openBoxType == TRY_OPEN_BOX_TYPE) {
                tvPlayAgain.text = "正式挑战"
                tvTryHint.text = "趁着手气不错，来把真的！~"
                tvTopTitle.text = "试玩结果仅供展示"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openBoxAnimatorFinish(event: OpenBoxAnimatorFinishEvent) {
        if (openBoxType == OPEN_BOX_TYPE) {
            // A null or empty result closes the popup before any result UI is built.
            val goodsBeans = event.goodsBeans as MutableList<GoodsBean>?
            if (goodsBeans.isNullOrEmpty()) {
                dismiss()
                return
            }
            // The first item's boxId is used as the box for the recommendation request.
            mBoxId = goodsBeans!![0].boxId
            getBoxRecommend()
            var tempGoodsBeans: Collection<GoodsBean> = goodsBeans
            // 相同商品数量累加
            val hashMap = linkedMapOf<Long, GoodsBean>()
            tempGoodsBeans.forEach {
                if (hashMap[it.goodsId] != null) {
                    val goodsBean = hashMap[it.goodsId]
                    goodsBean!!.multiple += it.multiple
                } else {
                    hashMap[it.goodsId] = it
                }
            }
            tempGoodsBeans = hashMap.values

            // The event's own list is refilled with the merged items, and that same list is handed
            // to the adapter.
            goodsBeans.clear()
            goodsBeans.addAll(tempGoodsBeans)

            // The column count is 1 or 2 for that many items, and 3 for three or more.
            val spanCount = if (goodsBeans.size < 3) goodsBeans.size else 3
            mBinding.includeOpenBoxResult.rvGoods.init(
                GridLayoutManager(context, spanCount),
                OpenBoxResultGoodsAdapter(goodsBeans)
            )

            var allPrice = BigDecimal(0)
            goodsBeans.forEach {
                // The total is the sum of sellPrice × multiple in BigDecimal: 10.00×4 + 5.50×2
                // gives 51.00.
                allPrice = allPrice.add(it.sellPrice.multiply(BigDecimal(it.multiple)))
            }
            mBinding.includeOpenBoxResult.tvAllPrice.text = "商品价值${allPrice}元"
        } else if (openBoxType == TRY_OPEN_BOX_TYPE) {
            // A trial shows only the goods picked in the constructor, in a single column.
            mBinding.includeOpenBoxResult.rvGoods.init(
                GridLayoutManager(context, 1),
                OpenBoxResultGoodsAdapter(mutableListOf(mRandomGoodsBean))
            )
            mBinding.includeOpenBoxResult.tvAllPrice.text = "商品价值${mRandomGoodsBean?.sellPrice}元"
        }
        // The web container is hidden and its lifecycle destroyed before the result panel appears.
        mBinding.llWebParent.visibleOrGone(false)
        agentWeb.webLifeCycle.onDestroy()
        mBinding.includeOpenBoxResult.root.visibleOrGone(true)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        clickBackClose(false)

        val adapter = OpenBoxResultBoxAdapter(null)
        // Tapping a recommended box opens its detail screen and closes this popup.
        adapter.setOnItemClickListener(fun(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.data[position] as BoxBean
            JumpUtil.jumpBoxDetailActivity(data.boxId)
            dismiss()
        })
        mBinding.includeOpenBoxResult.rvBox.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            adapter
        )

        mBinding.includeOpenBoxResult.apply {
            tvPlayAgain.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }

        // The web view is built inside llWebParent, which the finish handler later hides.
        agentWeb = context.getAgentWeb(mBinding.llWebParent, true)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posted on every dismissal, whether or not the animation finished.
        EventBus.getDefault().post(UnOpenBoxEvent())
        EventBus.getDefault().unregister(this)
        agentWeb.webLifeCycle.onDestroy()
    }

    override fun getLayoutViewId(): Int = R.layout.pop_open_box

    override fun initViewBinding(view: View?) = PopOpenBoxBinding.bind(view!!)

    override fun getPresenter(): BasePresenter<IBaseView>? = null

    /**
     * Failures are ignored, and the recommendation title is made visible only when a non-empty
     * list arrives.
     */
    private fun getBoxRecommend() {
        val observable = RetrofitHandler.getInstance().apiService.getBoxRecommend(mBoxId)
            .compose(RxTransformerHelper.observableIO2Main(context))
        observable.subscribe(object : BaseObserver<Any>(context, false) {
            override fun onSuccess(tBaseEntity: BaseResponseEntity<Any>) {
                val boxRvAdapter =
                    mBinding.includeOpenBoxResult.rvBox.adapter as? OpenBoxResultBoxAdapter
                val boxBeans = tBaseEntity.data as MutableList<BoxBean?>?
                boxBeans?.let {
                    if (boxBeans.isNotEmpty()) {
                        mBinding.includeOpenBoxResult.tvBoxRecommend.visibleOrGone(true)
                        boxRvAdapter?.setList(boxBeans)
                    }
                }
            }

            override fun onFailure(code: Int, errorMessage: String?) {}
        })
    }
}
