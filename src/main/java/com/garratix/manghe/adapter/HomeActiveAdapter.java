/*
 * Shows home-page activity entries, each with its icon and title, sized to one fifth of the screen
 * width so that five fit across.
 */
package com.garratix.manghe.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.HomeActiveBean;

import java.util.List;

/**
 * @Description 首页活动适配器
 **/
public class HomeActiveAdapter extends BaseQuickAdapter<HomeActiveBean, BaseViewHolder> {
    public HomeActiveAdapter(List<HomeActiveBean> data) {
        super(R.layout.item_home_active, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActiveBean item) {
        // Integer division drops any remainder. Example: a 1080 px wide screen gives 216 px per
        // entry.
        int widthPx=ScreenUtils.getScreenWidth()/5;
        ConstraintLayout layout=helper.getView(R.id.ctl_main);
        ViewGroup.LayoutParams lp=layout.getLayoutParams();
        // A view that has not been attached yet may have no layout params, so new ones are
        // created. Otherwise the existing params are changed in place, which keeps the subclass
        // type the parent layout expects.
        if(lp==null){
            lp=new ViewGroup.LayoutParams(widthPx,ViewGroup.LayoutParams.MATCH_PARENT);
        }else{
            lp.width=widthPx;
            lp.height=ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layout.setLayoutParams(lp);
        GlideUtil.getInstance().loadNormalImg(item.getIcon(), helper.getView(R.id.iv_active_icon));
        helper.setText(R.id.tv_active_name, item.getTitle());
    }
}
