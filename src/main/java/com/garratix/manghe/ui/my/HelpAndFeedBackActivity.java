/*
 * Shows the help and feedback page. init sets the header title and attaches a click listener to
 * each of five topic rows: box introduction, order rules, sale rules, mall introduction and invite
 * reward rules. No presenter is created, and initData loads nothing.
 */
package com.garratix.manghe.ui.my;

import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.databinding.ActivityHelpAndFeedBackBinding;
import com.garratix.manghe.util.HeadCommonUtil;

/**
 * 帮助与反馈
 */
public class HelpAndFeedBackActivity extends BaseActivity<ActivityHelpAndFeedBackBinding, IBasePresenter> {
    @Override
    protected ActivityHelpAndFeedBackBinding getViewBinding() {
        return ActivityHelpAndFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.viewHelpHeader).setTitleContent(getString(R.string.help_feedback)).setBackOnClickListener(null);
        //盲盒详情
        mBinding.tvOnlineBoxIntro.setOnClickListener((v)->{
        });
        //下单规则
        mBinding.tvOrderRule.setOnClickListener((v)->{
        });
        //卖出规则
        mBinding.tvSaleRule.setOnClickListener((v)->{
        });
        //盲盒商城介绍
        mBinding.tvBoxMallIntro.setOnClickListener((v)->{
        });
        //邀请奖励规则
        mBinding.tvInviteAwardRule.setOnClickListener((v)->{
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }
}
