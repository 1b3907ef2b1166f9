/*
 * Lists the open records of one box in a paged list built on BaseRecyclerViewFragment, with the
 * header hidden and pull-to-refresh off. Its inner presenter requests each page by box id through
 * the API service and hands the result to setData, or calls setDataFail. setData also adds each
 * page to the host BoxDetailActivity's marquee and starts it on the first page. refreshData lets
 * the host restart from the first page.
 */
package com.garratix.manghe.ui.openbox;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.adapter.BoxDetailRecordAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.base.BaseRecyclerViewFragment;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.util.MarqueeUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

public class BoxRecordFragment extends BaseRecyclerViewFragment<GoodsBean> {

    private static String BOX_ID_KEY = "boxId";
    private long mBoxId;

    /**
     * The id is stored with putSerializable as a boxed Long and read back with getLong in
     * initData.
     */
    public static BoxRecordFragment newInstance(long boxId) {

        BoxRecordFragment fragment = new BoxRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOX_ID_KEY, boxId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void initData() {
        super.initData();
        // Refresh is disabled here; the host page's refresh layout drives reloads through
        // refreshData.
        mBinding.viewRecyclerHeader.getRoot().setVisibility(View.GONE);
        mBinding.refresh.setEnableRefresh(false);
        // BoxRecordPresenter.getData sends mBoxId, so the field holds 0 until this line has run.
        mBoxId = getArguments().getLong(BOX_ID_KEY);
    }

    @Override
    public void setData(List<GoodsBean> list) {
        super.setData(list);
        // Only a BoxDetailActivity host gets marquee items. The second argument is true for the
        // first page, and only the first page starts flipping.
        if (mContext instanceof BoxDetailActivity) {
            MarqueeUtil util = ((BoxDetailActivity) mContext)
                    .mMarqueeUtil.addItemView(list, page == Constants.page);
            if (page == Constants.page) {
                util.startFlipping();
            }
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter is backed by the base class's mdataList.
        return new BoxDetailRecordAdapter( mdataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        // Being an inner class, the presenter reads this fragment's mBoxId directly when it
        // requests a page.
        return new BoxRecordPresenter(this, mContext);
    }

    public class BoxRecordPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

        public BoxRecordPresenter(BaseRecyclerViewContracat.IView iView, Context context) {
            super(iView, context);
        }

        @Override
        public void getData(int page, int pageSize) {
            // page and pageSize come from the base class's paging, so each call fetches one page
            // of records for this box.
            RetrofitHandler.getInstance().getAPIService().getBoxRecordByBoxId(mBoxId, page, pageSize)
                    .compose(RxTransformerHelper.observableIO2Main(mContext))

                    .subscribe(new BaseObserver<List<GoodsBean>>(mContext, false) {
                        @Override
                        protected void onSuccess(BaseResponseEntity<List<GoodsBean>> listBaseResponseEntity) {
                            List<GoodsBean> data = listBaseResponseEntity.getData();

                            // Passes the page to the fragment's setData, which fills the list and
                            // the host's marquee.
                            mView.setData(data);
                        }

                        @Override
                        protected void onFailure(int code, String msg) {
                            // A failed request goes to setDataFail. The marquee is left as it
                            // is on failure.
                            mView.setDataFail();
                        }
                    });
        }
    }

    public void refreshData(){
        // Resets to the first page before requesting. The request is skipped while mPresenter is
        // still null.
        page = Constants.page;
        if(mPresenter!=null)
            mPresenter.getData(page, pageSize);
    }
}
