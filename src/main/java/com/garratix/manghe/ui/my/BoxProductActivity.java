/*
 * Lists the box items of one order in a vertical list. BaseRecyclerViewActivity builds the list
 * from the presenter, adapter and layout manager supplied here. The order id comes from the
 * "orderId" extra and is handed to BoxProductPresenter. Tapping an item's processType view opens
 * the main activity with argument 3, but only for items whose processType is "0".
 */
package com.garratix.manghe.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.BoxProductAdapter;
import com.garratix.manghe.base.BaseRecyclerViewActivity;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.presenter.BoxProductPresenter;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.BoxProductBean;

/**
 * <p>描述：盲盒商品</p>
 */
public class BoxProductActivity extends BaseRecyclerViewActivity<BoxProductBean> {
    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        // getIntExtra returns 0 when the extra is absent, and that 0 is passed on to the presenter
        // as the order id.
        Integer orderId = getIntent().getIntExtra("orderId", 0);
        return new BoxProductPresenter(this,this,orderId);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BoxProductAdapter adapter = new BoxProductAdapter(mdataList);
        // Registering tv_processType for child clicks is what routes taps on it to
        // onItemChildClick below.
        adapter.addChildClickViewIds(R.id.tv_processType);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void init() {
        super.init();
        new HeadCommonUtil(mBinding.viewRecyclerHeader).setTitleContent(getString(R.string.box_product)).setBackOnClickListener(null);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == R.id.tv_processType) {
            // The position indexes mdataList, the same list the adapter was built on.
            BoxProductBean bean = mdataList.get(position);
            if (bean.getProcessType().equals("0")) {
                JumpUtil.jumpMainActivity(3);
            }
        }
    }
}
