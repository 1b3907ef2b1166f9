/*
 * Shows the user's box cabinet as a checkable list, with an alert banner above it and a footer bar
 * for select-all, pick-up and recycle. The base recycler fragment loads pages through
 * BoxCabinetPresenter and passes them to setData. When no items come back, setEmptyView swaps in a
 * custom empty layout and asks BoxRecommendPresenter for recommended boxes, which come back
 * through setRecommendData into a two-column grid. Ticking items changes the isCheck flag on the
 * shared mdataList beans. The footer buttons collect the checked beans and pass them to the
 * pick-up or recycle screen.
 */
package com.garratix.manghe.ui.boxcabinet;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.BoxCabinetAdapter;
import com.garratix.manghe.adapter.CommonBoxAdapter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.base.BaseRecyclerViewFragment;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.contract.BoxRecommendContract;
import com.garratix.manghe.databinding.FootBoxCabinetBinding;
import com.garratix.manghe.databinding.IncludeBoxCabinetEmptyBinding;
import com.garratix.manghe.databinding.LayoutRecyclerciewBinding;
import com.garratix.manghe.presenter.BoxCabinetPresenter;
import com.garratix.manghe.presenter.BoxRecommendPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.CommonConfigDto;

import java.util.ArrayList;
import java.util.List;

public class BoxCabinetFragment extends BaseRecyclerViewFragment<BoxCabinetBean> implements BoxRecommendContract.IView {

    /**
     * Bound in addFooterView. initListener and the refresh and lazy-load hooks all use it, so the
     * footer must be inflated before any of them run.
     */
    private FootBoxCabinetBinding mFootBinding;
    /**
     * Bound in getHeaderView. setData and setEmptyView show or hide its root, so it must exist
     * before data or the empty state arrives.
     */
    private IncludeBoxCabinetEmptyBinding mEmptyBinding;
    private BoxRecommendPresenter mBoxRecommendPresenter;

    private CommonBoxAdapter mCommonBoxAdapter;

    @Override
    public void initView(View v) {
        super.initView(v);
        // The header has no back button, and its right icon opens JumpUtil.jumpQiyuKefu with the
        // cabinet title.
        new HeadCommonUtil(mBinding.viewRecyclerHeader)
                .setBackVisibility(View.GONE)
                .setTitleContent(getString(R.string.string_box_cabinet))
                .setRightIcon(R.drawable.icon_customer)
                .setRightClickListener(rightView -> JumpUtil.jumpQiyuKefu(getString(R.string.string_box_cabinet)));
    }

    @Override
    public void initData() {
        super.initData();
        // setEmptyView calls this presenter, so it is created here, after the base data setup.
        mBoxRecommendPresenter = new BoxRecommendPresenter(this, mContext);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BoxCabinetAdapter(mdataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only tv_barter is registered here; any other child ids that reach onItemChildClick are
        // registered outside this file.
        mAdapter.addChildClickViewIds(R.id.tv_barter);
        // Sets every loaded bean's flag to the box's new state and redraws the whole list.
        // CompoundButton fires this only when the state actually changes, so the setChecked(false)
        // calls in the refresh and lazy hooks clear all item ticks only while the box is ticked.
        mFootBinding.cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (BoxCabinetBean boxCabinetBean : mdataList) {
                    boxCabinetBean.setCheck(true);
                }
            } else {
                for (BoxCabinetBean boxCabinetBean : mdataList) {
                    boxCabinetBean.setCheck(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        mFootBinding.tvPickUp.setOnClickListener(v -> {
            // The selection is rebuilt from the isCheck flags on each tap, so it always matches
            // what the list shows.
            ArrayList<BoxCabinetBean> checkBoxCabinetBeans = getCheckBoxCabinetBeans();
            if (CollectionUtils.isEmpty(checkBoxCabinetBeans)) {
                ToastUtil.showToast("请先勾选商品");
                return;
            }
            JumpUtil.jumpExtractGoodsActivity(checkBoxCabinetBeans);
        });

        mFootBinding.tvRecycle.setOnClickListener(v -> {
            // Both checks stop with a toast before navigating. The first rejects an empty
            // selection, the second a selection that isCanRecycle refuses.
            ArrayList<BoxCabinetBean> checkBoxCabinetBeans = getCheckBoxCabinetBeans();
            if (CollectionUtils.isEmpty(checkBoxCabinetBeans)) {
                ToastUtil.showToast("请先勾选商品");
                return;
            } else if (!isCanRecycle(checkBoxCabinetBeans)) {
                ToastUtil.showToast("所选商品不可回收");
                return;
            }
            JumpUtil.jumpRecycleOrderActivity(checkBoxCabinetBeans);
        });
    }

    /**
     * Returns true as soon as one selected bean has canRecycle equal to "1". So a selection of "0"
     * and "1" items passes, and only a selection where no item is "1" fails.
     */
    private boolean isCanRecycle(ArrayList<BoxCabinetBean> checkBoxCabinetBeans) {
        if (CollectionUtils.isEmpty(checkBoxCabinetBeans)) return false;
        for (BoxCabinetBean checkBoxCabinetBean : checkBoxCabinetBeans) {
            if (checkBoxCabinetBean.getCanRecycle().equals("1"))
                return true;
        }
        return false;
    }

    @NonNull
    private ArrayList<BoxCabinetBean> getCheckBoxCabinetBeans() {
        // Never null. The list is empty when nothing is ticked, and it keeps the beans in list
        // order.
        ArrayList<BoxCabinetBean> checkBoxCabinetBeans = new ArrayList<>();
        for (BoxCabinetBean boxCabinetBean : mdataList) {
            if (boxCabinetBean.isCheck())
                checkBoxCabinetBeans.add(boxCabinetBean);
        }
        return checkBoxCabinetBeans;
    }

    @Override
    protected View addHeaderView() {
        TextView textView = new TextView(mContext);
        textView.setBackgroundResource(R.color.color_f6dbb0);
        // The banner text comes from the server-side common config when it is present, and falls
        // back to the bundled string otherwise.
        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        if (!ObjectUtils.isEmpty(commonConfig)) {
            textView.setText(commonConfig.getCabinet_list_alert());
        } else {
            textView.setText(R.string.string_cabinet_list_alert);
        }
        textView.setTextSize(10);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f62d3d));
        textView.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
        textView.setCompoundDrawablePadding(ConvertUtils.dp2px(7));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_horn);
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum width
        // and height, drawn left of the text with a 7dp gap.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        // A newly created view has no layout params, so this normally builds full-width, 27dp-high
        // params.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(27));
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // After a reload the select-all box starts unticked, so its listener clears the ticks on
        // the old beans.
        mFootBinding.cbCheckAll.setChecked(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Toggles the tapped bean's flag. Only position + 1 is redrawn, which puts the adapter
        // position one above the data index, as with a single header row.
        mdataList.get(position).setCheck(!mdataList.get(position).isCheck());
        mAdapter.notifyItemChanged(position + 1);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            // Tapping the check box or the goods image toggles selection in the same way as a row
            // tap.
            case R.id.cb_check:
            case R.id.iv_goods_img:
                mdataList.get(position).setCheck(!mdataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position + 1);
                break;
            case R.id.tv_barter:
                // tv_barter opens the exchange screen for just that one bean, whatever is ticked.
                JumpUtil.jumpExchangeMallActivity(mdataList.get(position));
                break;
        }
    }

    @Override
    protected View addFooterView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.foot_box_cabinet, null);
        mFootBinding = FootBoxCabinetBinding.bind(view);
        return mFootBinding.getRoot();
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new BoxCabinetPresenter(this, mContext);
    }

    @Override
    public void setData(List<BoxCabinetBean> list) {
        super.setData(list);
        // An empty first page (page equal to Constants.page) leaves the empty-state layout in
        // place. A page with items, or an empty later page, brings back the header and footer and
        // hides the recommend layout.
        if (CollectionUtils.isEmpty(list) && page == Constants.page) return;
        mBinding.llFooterView.setVisibility(View.VISIBLE);
        mBinding.llHeaderView.setVisibility(View.VISIBLE);
        mEmptyBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void setEmptyView() {
        super.setEmptyView();
        // Replaces the base empty view with the cabinet's own layout and hides the select-all
        // footer and banner, since there is nothing to act on.
        mBinding.emptyView.getRoot().setVisibility(View.GONE);
        mBinding.llFooterView.setVisibility(View.GONE);
        mBinding.llHeaderView.setVisibility(View.GONE);
        mEmptyBinding.getRoot().setVisibility(View.VISIBLE);
        // Recommendations load each time the empty state is shown. The result comes back in
        // setRecommendData.
        mBoxRecommendPresenter.getRecommendData(null);
    }

    @Override
    protected View getHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_box_cabinet_empty, null);
        mEmptyBinding = IncludeBoxCabinetEmptyBinding.bind(view);
        TextViewUtil.setYsbthTypeface(mEmptyBinding.tvRecommend);
        // The grid returns false for vertical scrolling, so it does not scroll by itself inside
        // the view that holds it.
        mEmptyBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data. setRecommendData fills it later.
        mCommonBoxAdapter = new CommonBoxAdapter(null);

        mCommonBoxAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            // Each item is treated as a BoxBean, and its box id opens the detail screen.
            JumpUtil.jumpBoxDetailActivity(((BoxBean)baseQuickAdapter.getData().get(position)).getBoxId());
        });

        mEmptyBinding.rvRecommend.setAdapter(mCommonBoxAdapter);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Each time the page is shown lazily, select-all is cleared in the same way as on refresh.
        mFootBinding.cbCheckAll.setChecked(false);
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        mFootBinding.cbCheckAll.setChecked(false);
    }

    @Override
    public void setRecommendData(List<? extends BoxBean> list) {
        // Replaces the grid's whole list with the latest recommendations.
        mCommonBoxAdapter.setList(list);
    }

}
