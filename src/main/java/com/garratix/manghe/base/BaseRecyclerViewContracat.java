/*
 * Pairs the paged-list view, which receives setData or setDataFail, with the presenter asked for
 * getData(page, pageSize).
 */
package com.garratix.manghe.base;

import java.util.List;

public class BaseRecyclerViewContracat {

    public interface IView<T> extends IBaseView {
        void setData(List<T> list);

        void setDataFail();
    }

    public interface IPresenter extends IBasePresenter {
        void getData(int page, int pageSize);
    }

}
