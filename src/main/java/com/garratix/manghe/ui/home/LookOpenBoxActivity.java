/*
 * Shows a horizontal list of opened boxes and plays each box's opening in turn. Each box gets an
 * embedded web animation, and then its goods appear with their total value. The boxes come from
 * the launching intent, or from the presenter when that list is empty. startOpenBox resets the
 * goods grid and starts the web animation. The animation-finish event shows the goods and, while
 * isLoop is true, schedules DelayedRunnable two seconds later. That runnable calls checkItem with
 * the next index, wrapping to the first box, so the sequence cycles until the user jumps to a
 * box's detail page; onResume restarts it.
 */
package com.garratix.manghe.ui.home;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.just.agentweb.AgentWeb;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.LookBoxAdapter;
import com.garratix.manghe.adapter.OpenBoxResultGoodsAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.LookOpenBoxContract;
import com.garratix.manghe.databinding.ActivityLookOpenBoxBinding;
import com.garratix.manghe.event.OpenBoxAnimatorFinishEvent;
import com.garratix.manghe.ext.WebExtKt;
import com.garratix.manghe.presenter.LookOpenBoxPresenter;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.web.KhlImageWebViewClient;
import com.garratix.manghe.widget.layoutmanager.CenterLinearLayoutManager;
import com.garratix.manghe.widget.layoutmanager.ScaleLayoutManager;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.LookOpenBoxBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookOpenBoxActivity extends BaseActivity<ActivityLookOpenBoxBinding, LookOpenBoxPresenter> implements LookOpenBoxContract.IView {
    private AgentWeb mAgentWeb;
    private OpenBoxResultGoodsAdapter mGoodsAdapter;
    /**
     * Index of the selected box; the jump button reads it and DelayedRunnable advances it.
     */
    private int checkPosition = 0;
    private DelayedRunnable mDelayedRunnable;
    /**
     * Goods of the box currently shown, summed for the price label.
     */
    private List<GoodsBean> mGoodsList;
    private LookBoxAdapter mBoxAdapter;

    /**
     * True while auto-advance is scheduled; false while the user is on the box detail page.
     */
    private boolean isLoop = true;

    @Override
    protected LookOpenBoxPresenter initPresenter() {
        return new LookOpenBoxPresenter(this,this);
    }

    @Override
    protected ActivityLookOpenBoxBinding getViewBinding() {
        return ActivityLookOpenBoxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.includeHeadCommon).setTitleContent(getString(R.string.string_look_open_box)).setBackOnClickListener(null);
        ArrayList<LookOpenBoxBean> lookOpenBoxBeans = (ArrayList<LookOpenBoxBean>) getIntent().getSerializableExtra("look_open_box_beans");
        int position = getIntent().getIntExtra("position", 0);
        ScaleLayoutManager mLayoutMgr = new ScaleLayoutManager(this, 10);
        mLayoutMgr.setInfinite(false);
        mLayoutMgr.setMinScale(1f);
        //(居中)
        mBinding.rvBoxList.setLayoutManager(new CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBoxAdapter = new LookBoxAdapter(lookOpenBoxBeans);
        mBinding.rvBoxList.setAdapter(mBoxAdapter);
        // With no boxes from the intent, the list is filled later through setLookOpenBoxData.
        if (CollectionUtils.isEmpty(lookOpenBoxBeans)){
            mPresenter.getLookOpenBoxData();
            return;
        }
        lookOpenBoxBeans.get(position).setCheck(true);
        startOpenBox(position);
        mBinding.rvBoxList.smoothScrollToPosition(position);
        mBoxAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initListener() {
        super.initListener();
        mBoxAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkItem(position);
        });
        mBinding.btnJumOpenBox.setOnClickListener(view->{
            if (CollectionUtils.isEmpty(mBoxAdapter.getData())){
                return;
            }
            // Unregistering stops a late animation-finish event from scheduling an advance while
            // the user is away.
            EventBus.getDefault().unregister(this);
            JumpUtil.jumpBoxDetailActivity(mBoxAdapter.getData().get(checkPosition).getBoxId().intValue());
            isLoop = false;
            mBinding.rvGoods.removeCallbacks(mDelayedRunnable);
            // With isLoop now false, this shows the goods and price without posting the next
            // advance.
            openBoxAnimatorFinish(null);
        });
    }

    /**
     * The button handler unregisters manually and onResume registers again.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoop is false only after the jump button, so this resumes the cycle when coming back
        // from the detail page.
        if (!isLoop){
            EventBus.getDefault().register(this);
            isLoop = true;
            openBoxAnimatorFinish(null);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    private void checkItem(int position){
        List<LookOpenBoxBean> data = mBoxAdapter.getData();
        // Wraps past the end to the first box, e.g. with 3 boxes index 3 becomes 0.
        if (position>data.size()-1){
            position = 0;
        }
        checkPosition = position;
        mBinding.rvBoxList.smoothScrollToPosition(position);
        startOpenBox(position);
        // Only the chosen box stays checked, so the adapter shows a single selection.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(i==position?true:false);
        }
        mBoxAdapter.notifyDataSetChanged();
    }

    private void startOpenBox(int position) {
        // Cancels any pending advance so a manual pick does not get overridden two seconds later.
        mBinding.rvGoods.removeCallbacks(mDelayedRunnable);
        mBinding.tvGoodsPrice.setText("");
        LookOpenBoxBean lookOpenBoxBean = mBoxAdapter.getData().get(position);
        mBinding.tvHint.setText("正在打开" + lookOpenBoxBean.getBoxName() + "盲盒 x" + lookOpenBoxBean.getMultiple());
        mGoodsList = lookOpenBoxBean.getGoodsList();
        // The web view is created once, on first use; later boxes reload the same page to replay
        // the animation.
        if (mAgentWeb == null){
            mAgentWeb = WebExtKt.getAgentWeb(this, mBinding.llWebParent, true, new KhlImageWebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    mBinding.llWebParent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
            mAgentWeb.getUrlLoader().loadUrl(CommonUtil.INSTANCE.getOpenBoxAnimatorUrl() + "?type=2");
        } else {
            mAgentWeb.getUrlLoader().reload();
        }
        // Span count is the goods count capped at 3, e.g. 2 goods give 2 columns and 5 give 3.
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager(this,Math.min(mGoodsList.size(),3)));
        mGoodsAdapter = new OpenBoxResultGoodsAdapter(mGoodsList);
        mBinding.rvGoods.setAdapter(mGoodsAdapter);
        // The goods stay hidden until the animation-finish callback reveals them.
        mBinding.rvGoods.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openBoxAnimatorFinish(OpenBoxAnimatorFinishEvent finishEvent){
        if (mDelayedRunnable == null){
            mDelayedRunnable = new DelayedRunnable();
        }
        mBinding.llWebParent.setVisibility(View.GONE);
        mBinding.rvGoods.setVisibility(View.VISIBLE);
        if (isLoop){
            // Posting only while isLoop holds keeps the cycle paused while the detail page is
            // open.
            mBinding.rvGoods.getHandler().postDelayed(mDelayedRunnable,2000);
        }
        // BigDecimal keeps prices exact, e.g. 12.50 + 3.00 gives 15.50.
        BigDecimal decimal = new BigDecimal(0);
        if (!CollectionUtils.isEmpty(mGoodsList)){
            for (GoodsBean goodsBean : mGoodsList) {
                decimal = decimal.add(goodsBean.getSellPrice());
            }

        }
        mBinding.tvGoodsPrice.setText("商品价值 " + decimal.toString() + "元");

    }

    class DelayedRunnable implements Runnable {
        @Override
        public void run() {
            // Pre-increment stores the next index before checkItem wraps it back to 0 past the
            // end.
            checkItem(++checkPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending advance so it cannot run against a destroyed activity.
        mBinding.rvGoods.removeCallbacks(mDelayedRunnable);
    }

    @Override
    public void setLookOpenBoxData(List<LookOpenBoxBean> lookOpenBoxBeans) {
        // With no box there is nothing to show. The first one is marked checked before being added
        // so the adapter draws it selected.
        if (CollectionUtils.isEmpty(lookOpenBoxBeans)) return;
        lookOpenBoxBeans.get(0).setCheck(true);
        mBoxAdapter.addData(lookOpenBoxBeans);
        // checkPosition is still 0 on this path, so the auto-advance then moves on to index 1.
        startOpenBox(0);
    }
}
