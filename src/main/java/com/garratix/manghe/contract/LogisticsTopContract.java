/*
 * A paged logistics order list plus a confirm action, with view calls for the list, a list failure
 * and confirm success.
 */
package com.garratix.manghe.contract;

import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.service.dto.LogisticsOrderBean;

import java.util.List;

public class LogisticsTopContract {
    public interface IView extends IBaseView{
        void setLogisticsData(List<LogisticsOrderBean> data);

        void setDataFail();

        void confirmSuccess();


    }

    public interface IPresenter extends IBasePresenter{
        void getLogisticsData(int page, int pageSize);

        /**
         * Takes a boxed Integer, so null is accepted at compile time.
         */
        void logisticsConfirm(Integer id);
    }
}
