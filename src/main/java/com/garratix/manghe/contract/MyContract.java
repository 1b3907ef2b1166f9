/*
 * Two parameterless requests, user profile and user assets, each answered by one view setter
 * taking a UserProfileBean or a UserAssetsBean; neither declares a failure method.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.UserAssetsBean;
import com.garratix.service.dto.UserProfileBean;

public class MyContract {

    public interface IView extends IBaseView {

        void setUserProfileData(UserProfileBean data);

        void setUserAssetsData(UserAssetsBean userAssetsBean);
    }

    public interface IPresenter extends IBasePresenter {
        void getUserProfile();

        void getUserAssets();
    }
}
