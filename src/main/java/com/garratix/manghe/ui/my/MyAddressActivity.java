/*
 * Address management list built on BaseRecyclerViewActivity, with MyAddressPresenter as its data
 * source and AddressAdapter drawing the rows. Each row's edit icon opens the address editor in
 * edit mode, and a footer button opens it in add mode. The delete icon stores the row's id and
 * opens a confirm dialog; this activity, as the DialogListener, then deletes that id and reloads
 * the list. When started with the "addressForResult" extra set to true, tapping a row returns that
 * AddressBean as the activity result and closes.
 */
package com.garratix.manghe.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.AddressAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseRecyclerViewActivity;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.enumerate.AddressTypeEnum;
import com.garratix.manghe.listener.DialogListener;
import com.garratix.manghe.presenter.MyAddressPresenter;
import com.garratix.manghe.util.DialogUtil;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.AddressBean;

import java.util.List;
import java.util.Map;

public class MyAddressActivity extends BaseRecyclerViewActivity<AddressBean> implements DialogListener {
    /**
     * Read once in init from the "addressForResult" extra; false means a row tap has no extra
     * effect.
     */
    boolean forResult = false;
    /**
     * Holds the id picked by the delete icon until dialogConfirm runs. A later delete tap
     * overwrites it.
     */
    Integer addressId = 0;

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new MyAddressPresenter(this, this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new AddressAdapter(mdataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setData(List<AddressBean> list) {
        super.setData(list);
        // Load-more is turned off after every load, so the list never asks for a further page.
        mBinding.refresh.setEnableLoadMore(false);
    }

    @Override
    public void setEmptyView() {
        super.setEmptyView();
        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().setEmptyContent(getString(R.string.address_empty)).setEmptyImg(R.drawable.icon_empty_address);
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        // Registering these ids is what routes taps on the edit and delete icons to
        // onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.iv_address_edit);
        mAdapter.addChildClickViewIds(R.id.iv_address_delete);
    }

    @Override
    protected void init() {
        // These flags are set before super.init(), so the base setup already runs with refresh on
        // and load-more off.
        mBinding.refresh.setEnableRefresh(true);
        mBinding.refresh.setEnableLoadMore(false);
        super.init();
        forResult = getIntent().getBooleanExtra("addressForResult",false);
        /** 顶部标题栏 */
        new HeadCommonUtil(mBinding.viewRecyclerHeader).setTitleContent(getString(R.string.address_management)).setBackOnClickListener(null);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == R.id.iv_address_edit){
            // The whole row bean is passed to the editor as JSON, together with the EDIT mode
            // text.
            JumpUtil.jumpAddressOperateActivity(AddressTypeEnum.EDIT.getText(), GsonUtils.toJson(adapter.getData().get(position)));
        } else if (view.getId() == R.id.iv_address_delete){
            // The id is kept in a field because dialogConfirm is called later without the row
            // position.
            addressId = ((AddressBean) adapter.getData().get(position)).getAddresseeId();
            DialogUtil.showMessagePositiveDialog(this,this,getString(R.string.delete_address_title),getString(R.string.delete_address_message));
        }
    }

    @Override
    protected View addFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_button, null);

        // The footer container is pinned to the parent's bottom edge: 50dp tall with a 50dp bottom
        // margin, which is 150px each at a density of 3.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50f));
        layoutParams.setMargins(0, 0,0, ConvertUtils.dp2px(50f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mBinding.llFooterView.setLayoutParams(layoutParams);

        Button btn = view.findViewById(R.id.btn_bottom);
        ConstraintLayout.LayoutParams buttonParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button fills the width, less 20dp on each side.
        buttonParams.setMargins(ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20), 0);
        btn.setLayoutParams(buttonParams);
        btn.setText(getString(R.string.add_address));
        btn.setOnClickListener((v) ->{
            // Add mode passes no JSON, so the editor starts empty.
            JumpUtil.jumpAddressOperateActivity(AddressTypeEnum.ADD.getText(), null);
        });
        return view;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only in pick mode does a row tap return the address; otherwise just the base handling
        // runs.
        if (forResult){
            AddressBean addressBean =  mdataList.get(position);
            Intent intent = new Intent();
            // putExtra needs AddressBean to be Serializable or Parcelable for this to compile.
            intent.putExtra("addressBean",addressBean);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    private void deleteAddress(int addressId){
        RetrofitHandler.getInstance().getAPIService()
                .deleteAddressee(addressId)
                .compose(RxTransformerHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Map<String, String>>(this) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResultEntity) {
                        ToastUtil.showToast("删除成功!");
                        // Qualified with MyAddressActivity.this because the call sits inside the
                        // anonymous observer; it reloads the list after a successful delete.
                        MyAddressActivity.this.initData();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void dialogConfirm() {
        deleteAddress(addressId);
    }
}
