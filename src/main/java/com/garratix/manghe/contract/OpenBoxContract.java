/*
 * Two parameterless requests, for banners and for boxes, each answered by its own list setter on
 * the view, taking BannerBean and BoxBean respectively.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.BannerBean;
import com.garratix.service.dto.BoxBean;

import java.util.List;

public class OpenBoxContract {

    public interface IView extends IBaseView {
        void setBannerData(List<BannerBean> bannerBeans);

        void setOpenBoxData(List<BoxBean> boxBeans);
    }

    public interface IPresenter extends IBasePresenter {
        void getBannerData();

        void getOpenBoxData();
    }
}
