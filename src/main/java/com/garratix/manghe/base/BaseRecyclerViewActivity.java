/*
 * Base activity for a paged list shown in a RecyclerView inside a pull-to-refresh layout. A
 * subclass supplies the layout manager, adapter and presenter, and the presenter answers
 * getData(page, pageSize) through setData or setDataFail. The page counter starts at
 * Constants.page, is reset on every resume and refresh and advanced on load more, and decides
 * whether results replace the list or are appended. An empty or failed first page shows the empty
 * view, and load more is switched on only when setData gets past its empty check. The item click
 * methods are empty defaults for subclasses to override.
 */
package com.garratix.manghe.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.databinding.LayoutRecyclerciewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewActivity<T> extends BaseActivity<LayoutRecyclerciewBinding, BaseRecyclerViewContracat.IPresenter> implements
        OnRefreshLoadMoreListener,
        OnItemClickListener,
        OnItemChildClickListener,
        OnItemChildLongClickListener,
        BaseRecyclerViewContracat.IView<T>,
        OnItemLongClickListener {

    /**
     * Set in setAdapter from getAdapter; notified after every change to mdataList.
     */
    protected BaseQuickAdapter mAdapter;
    /**
     * Equal to Constants.page means the next result replaces the list; anything higher means it is
     * appended.
     */
    protected int page = Constants.page;
    protected int pageSize = Constants.pageSize;

    /**
     * Cleared on a first-page result or the empty view and extended on later pages; for example a
     * first page of 10 then a second of 10 leaves 20 items.
     */
    protected List<T> mdataList = new ArrayList<>();
    /**
     * Checked with isOneRequest in initData; when both are true, initData stops the spinners
     * without sending a request.
     */
    protected boolean isFinishRequest;

    @Override
    protected LayoutRecyclerciewBinding getViewBinding() {
        return LayoutRecyclerciewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter initPresenter() {
        // Runs in BaseActivity.onCreate before init, so mPresenter is ready for initData on the
        // first resume.
        return getPresenter();
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        // The layout manager is set before the adapter, as RecyclerView needs one to lay out its
        // items.
        mBinding.recycler.setLayoutManager(getLayoutManager());
        mAdapter = getAdapter();
        // getHeaderView and getFooterView add views inside the list that scroll with the items;
        // addHeaderView and addFooterView in init place views in the layout outside the list.
        if (getHeaderView() != null) {
            mAdapter.addHeaderView(getHeaderView());
        }
        if (getFooterView() != null) {
            mAdapter.addFooterView(getFooterView());
        }
        mBinding.recycler.setAdapter(mAdapter);
        // Load more stays off until setData gets results, so an empty screen only offers pull to
        // refresh.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshLoadMoreListener(this);
        // The item listeners are set here because the adapter was just created in this method.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    protected void init() {
        // Runs before setAdapter in onCreate, so the views around the list are in place before the
        // list gets its adapter.
        if (addHeaderView() != null)
            mBinding.llHeaderView.addView(addHeaderView());
        if (addFooterView() != null)
            mBinding.llFooterView.addView(addFooterView());
    }

    ;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract BaseRecyclerViewContracat.IPresenter getPresenter();

    @Override
    protected void initData() {
        // Reached from resume, refresh and load more alike.
        if (isOneRequest() && isFinishRequest) { //只刷新一次
            finishRefershLayout();
            return;
        }
        // The presenter answers through setData or setDataFail, which read page to choose between
        // replacing and appending.
        mPresenter.getData(page, pageSize);

    }

    @Override
    protected void onResume() {
        // initData runs on every resume, which reloads from the first page and so replaces the
        // list in setData, as the fragment version does.
        page = Constants.page;
        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. setDataFail moves it back.
        page++;
        // Example: with page P loaded, load more sets page to P+1 and requests it; if that fails,
        // setDataFail returns page to P.
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = Constants.page;
        initData();
    }

    @Override
    public void setData(List<T> list) {
        // An empty result on the first page empties the list; an empty later page falls through,
        // appends nothing and keeps load more on.
        if (CollectionUtils.isEmpty(list) && page == Constants.page) {
            setEmptyView();
            return;
        }
        mBinding.emptyView.getRoot().setVisibility(View.GONE);
        // Stops both the refresh and the load-more spinner, whichever one started the request.
        finishRefershLayout();
        mBinding.refresh.setEnableLoadMore(true);
        if (page == Constants.page) {
            mdataList.clear();
        }
        mdataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void finishRefershLayout() {
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    @Override
    public void setDataFail() {
        // A failed first page clears the list. A failed later page moves the page back, stops the
        // spinners and keeps the loaded items.
        if (page == Constants.page) {
            setEmptyView();
        } else {
            page--;
            finishRefershLayout();
        }
    }

    /**
     * Also used for a failed first page, so old items are removed rather than left under the empty
     * view.
     */
    protected void setEmptyView() {
        finishRefershLayout();
        mBinding.refresh.setEnableLoadMore(false);
        mdataList.clear();
        mAdapter.notifyDataSetChanged();
        mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 添加到头部
     */
    protected View addHeaderView() {
        return null;
    }

    protected View addFooterView() {
        return null;
    }

    /**
     * 添加到RecylerView头部
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * 添加到RecylerView底部
     */
    protected View getFooterView() {
        return null;
    }

    /**
     * 是否只请求一次，默认false
     */
    public boolean isOneRequest() {
        // Together with isFinishRequest, this turns initData into a step that only stops the
        // spinners.
        return false;
    }

    /**
     * The click handlers do nothing by default, and the long-click ones return false so the event
     * is not consumed.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        return false;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        return false;
    }
}
