/*
 * Fragment counterpart of the paged list activity, built on the lazy fragment so the first request
 * waits until the fragment is visible. The presenter is fetched in initData, the adapter in
 * setAdapter and listeners in initListener, which needs the adapter already set. onLazyLoad and
 * each later visible resume request the first page unless isOneRequest keeps the first result;
 * refresh also restarts at the first page, while load more asks for the next one. setData and
 * setDataFail replace the list for the first page, append for later pages and step the page back
 * when a later page fails.
 */
package com.garratix.manghe.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class BaseRecyclerViewFragment<T>
        extends BaseLazyFragment<LayoutRecyclerciewBinding>
        implements OnRefreshLoadMoreListener,
        OnItemClickListener,
        OnItemChildClickListener,
        OnItemChildLongClickListener,
        BaseRecyclerViewContracat.IView<T>,
        OnItemLongClickListener {

    /**
     * Constants.page marks the first page; setData and setDataFail compare against it to choose
     * replace or append, and empty view or step back.
     */
    protected int page = Constants.page;
    protected int pageSize = Constants.pageSize;
    /**
     * Set in initData; onLazyLoad and the refresh callbacks need it to be non-null.
     */
    protected BaseRecyclerViewContracat.IPresenter mPresenter;
    protected BaseQuickAdapter mAdapter;
    /**
     * Items behind the list; cleared on a first-page result and appended to otherwise.
     */
    protected List<T> mdataList = new ArrayList<>();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment both stores the next page and sends it. setDataFail moves it back.
        mPresenter.getData(++page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The assignment inside the argument resets page and passes the reset value in one step.
        mPresenter.getData(page = Constants.page, pageSize);
    }

    @Override
    public LayoutRecyclerciewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated with the given container and attach flag, so the caller decides whether the
        // root is attached.
        return LayoutRecyclerciewBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(@NonNull View view) {
        // These views go into the layout around the list, not into the adapter, so they do not
        // scroll with the items.
        if (addHeaderView() != null)
            mBinding.llHeaderView.addView(addHeaderView());
        if (addFooterView() != null)
            mBinding.llFooterView.addView(addFooterView());
    }

    @Override
    public void setAdapter() {
        super.setAdapter();
        mBinding.recycler.setLayoutManager(getLayoutManager());
        mAdapter = getAdapter();
        if (getHeaderView() != null) {
            mAdapter.addHeaderView(getHeaderView());
        }
        if (getFooterView() != null) {
            mAdapter.addFooterView(getFooterView());
        }
        mBinding.recycler.setAdapter(mAdapter);
        // Load more stays off until setData receives results, so only pull to refresh works on an
        // empty list.
        mBinding.refresh.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        // Uses mAdapter, so setAdapter must have run first or this throws NullPointerException.
        mBinding.refresh.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    public void initData() {
        // The presenter is only fetched here, so initData must run before the first onLazyLoad.
        mPresenter = getPresenter();
    }

    @Override
    public void onLazyLoad() {
        // The first visible resume always starts at the first page, whatever page held before.
        mPresenter.getData(page = Constants.page, pageSize);

    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        // With isOneRequest true, returning to the fragment keeps the list from the first load.
        if (isOneRequest()) //只刷新一次
            return;
        // Otherwise each return reloads from the first page, which replaces the list in setData.
        mPresenter.getData(page = Constants.page, pageSize);
    }

    @Override
    public void setData(List<T> list) {

        // On the first page an empty or null list shows the empty view; on a later page an empty
        // list appends nothing and keeps load more on.
        if (CollectionUtils.isEmpty(list) && page == Constants.page) {
            setEmptyView();
            return;
        }
        mBinding.emptyView.getRoot().setVisibility(View.GONE);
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
        // A failed first page clears the list. A failed later page moves the page back and stops the spinners.
        if (page == Constants.page) {
            setEmptyView();
        } else {
            // Example: if load more sent P+1 and it failed, page returns to P, so the next load
            // more asks for P+1 again.
            page--;
            finishRefershLayout();
        }
    }

    /**
     * Shared by an empty and a failed first page; old items are cleared so none show behind the
     * empty view.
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

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract BaseRecyclerViewContracat.IPresenter getPresenter();

    /**
     * 是否只请求一次，默认false
     */
    public boolean isOneRequest() {
        // A subclass returning true loads only on the first visible resume; refresh and load more
        // still send requests.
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
