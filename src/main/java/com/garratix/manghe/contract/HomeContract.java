/*
 * Two parameterless presenter requests, for home activity items and box kinds, each with its own
 * list setter on the view, one taking HomeActiveBean and one KindBean.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.HomeActiveBean;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class HomeContract {
    public interface IView extends IBaseView{
        void setHomeActivityLists(List<HomeActiveBean> data);

        void setBoxKindList(List<KindBean> kindBeans);
    }

    public interface IPresenter extends IBasePresenter{
        void getHomeActivityLists();

        void getBoxKindList();
    }
}
