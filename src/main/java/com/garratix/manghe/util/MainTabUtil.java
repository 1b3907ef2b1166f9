/*
 * Builds the bottom tab list. Without a server tab config, it makes five built-in tabs from local
 * icons, strings and fixed colors. Otherwise it makes one entry per configured tab from the server
 * titles, icons and colors, matching local drawables by position. getNormalSelector picks the
 * initially selected tab from the config entry flagged "1", defaulting to index 2.
 */
package com.garratix.manghe.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.dto.TabEntity;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.service.dto.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * TAB工具类
 */
public class MainTabUtil {

    /**
     * 获取tab数据
     *
     * @return TabEntity
     */
    public static ArrayList<TabEntity> getTabEntitys(Context context) {
        // The two drawable arrays and the titles share one order: home, mall, open box, box
        // cabinet, my.
        int[] mIconUnselectIds = {
                R.drawable.icon_home_un_check,
                R.drawable.icon_mall_un_check,
                R.drawable.icon_open_box,
                R.drawable.icon_box_cabinet_un_check,
                R.drawable.icon_my_uncheck};
        int[] mIconSelectIds = {
                R.drawable.icon_home_check,
                R.drawable.icon_mall_check,
                R.drawable.icon_open_box,
                R.drawable.icon_box_cabinet_check,
                R.drawable.icon_my_check};
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        String[] titles = {
                context.getResources().getString(R.string.tab_home),
                context.getResources().getString(R.string.tab_mall),
                context.getResources().getString(R.string.tab_open_box),
                context.getResources().getString(R.string.tab_box_cabinet),
                context.getResources().getString(R.string.tab_my)};

        List<MainTabBean> mainTabBeans = InitConfigUtil.getInstance().getMainTabConfig();
        if (CollectionUtils.isEmpty(mainTabBeans)) {
            for (int i = 0; i < 5; i++) {
                mTabEntities.add(new TabEntity(titles[i], "android.resource://" + AppUtils.getAppPackageName() + "/" + mIconSelectIds[i]
                        , "android.resource://" + AppUtils.getAppPackageName() + "/" + mIconUnselectIds[i], "#F62D3D", "#ABB0B5"
                        , mIconSelectIds[i], mIconUnselectIds[i],
                        i == 3 || i == 4));
            }
        } else {
            if (!CollectionUtils.isEmpty(mainTabBeans)) {
                for (MainTabBean mainTabBean : mainTabBeans) {
                    // The position comes from indexOf, and the local id arrays have five entries,
                    // so the config may hold at most five tabs. Position 3 or 4 sets the same
                    // final flag as in the fallback list.
                    int index = mainTabBeans.indexOf(mainTabBean);
                    mTabEntities.add(new TabEntity(mainTabBean.getTitle(), mainTabBean.getSelectedIcon(),
                            mainTabBean.getUnselectedIcon(), mainTabBean.getSelectedColor(), mainTabBean.getUnselectedColor()
                            , mIconSelectIds[index], mIconUnselectIds[index], index == 3 || index == 4));
                }
            }
        }
        return mTabEntities;
    }

    /**
     * 获取类型为1的那个position
     *
     * @return id
     */
    public static int getNormalSelector() {
        List<MainTabBean> mainTabBeans = InitConfigUtil.getInstance().getMainTabConfig();
        if (!CollectionUtils.isEmpty(mainTabBeans)) {
            for (MainTabBean mainTabBean : mainTabBeans) {
                // The first tab whose selected value is "1" wins; for example, a flag on the third
                // entry returns 2. getSelected must be non-null for every tab checked.
                if (mainTabBean.getSelected().equals("1")) {
                    return mainTabBeans.indexOf(mainTabBean);
                }
            }
        }
        // With no config or no flagged tab, index 2 is used, which is the open-box tab in the
        // fallback order.
        return 2;
    }
}
