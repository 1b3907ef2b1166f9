/*
 * Lets the user add a receiving address or edit an existing one. The mode comes from the
 * "address_flag" extra, compared with the text of AddressTypeEnum.ADD. In edit mode init parses
 * the "address_data" extra into an AddressBean and fills the form. Saving builds a new AddressBean
 * from the form and passes it to the presenter's addAddress or editAddress. The presenter answers
 * through success, which closes the page, or failure, which only shows a toast.
 */
package com.garratix.manghe.ui.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.GsonUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.AddressOperateContract;
import com.garratix.manghe.databinding.ActivityAddressOperateBinding;
import com.garratix.manghe.enumerate.AddressTypeEnum;
import com.garratix.manghe.presenter.AddressOperatePresenter;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.dto.AddressBean;

/**
 * 地址新增/编辑页面
 */
public class AddressOperateActivity extends BaseActivity<ActivityAddressOperateBinding, AddressOperatePresenter> implements AddressOperateContract.IView {
    /**
     * Set once in init and compared again on save, so the title and the save call always take the
     * same branch.
     */
    private String address_flag; //数据来源标识
    @Override
    protected AddressOperatePresenter initPresenter() {
        return new AddressOperatePresenter(this, this);
    }

    @Override
    protected ActivityAddressOperateBinding getViewBinding() {
        return ActivityAddressOperateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        address_flag = getIntent().getStringExtra("address_flag");
        //标题
        HeadCommonUtil util = new HeadCommonUtil(mBinding.viewAddressOperateHeader);
        util.setBackOnClickListener(null);
        if (address_flag.equals(AddressTypeEnum.ADD.getText())) {
            util.setTitleContent(getString(R.string.add_receive_address));
        } else {
            util.setTitleContent(getString(R.string.edit_receive_address));
            //数据回显
            AddressBean addressBean = GsonUtils.fromJson(getIntent().getSerializableExtra("address_data").toString(), AddressBean.class);
            // The id is kept as this view's text and parsed back with Integer.parseInt when an
            // edit is saved.
            mBinding.tvAddressId.setText(addressBean.getAddresseeId().toString());
            mBinding.etReceivver.setText(addressBean.getAddressee());
            mBinding.etAddressPhone.setText(addressBean.getAddresseePhonenumber());
            mBinding.etAddressDetail.setText(addressBean.getConsigneeAddress());
            // Only the flag "1" turns the switch on; any other value leaves it off.
            mBinding.switchAddressDefault.setChecked(addressBean.getDefaultFlag().equals("1"));
        }
        //保存地址
        mBinding.btnSaveAddress.setOnClickListener((v)->{
            //提交数据
            AddressBean addressBean = new AddressBean();
            // If any of the three fields is empty, the save stops silently without a toast or a
            // request.
            if (TextUtils.isEmpty(mBinding.etReceivver.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(mBinding.etAddressPhone.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(mBinding.etAddressDetail.getText().toString())) {
                return;
            }
            addressBean.setAddressee(mBinding.etReceivver.getText().toString());
            addressBean.setAddresseePhonenumber(mBinding.etAddressPhone.getText().toString());
            addressBean.setConsigneeAddress(mBinding.etAddressDetail.getText().toString());
            // The switch maps back to "1" when on and "0" when off, the same values the edit
            // branch reads.
            addressBean.setDefaultFlag(mBinding.switchAddressDefault.isChecked()?"1":"0");
            if (address_flag.equals(AddressTypeEnum.ADD.getText())) {
                mPresenter.addAddress(addressBean);
            } else {
                // Only an edit request carries an id; a new address leaves it unset.
                addressBean.setAddresseeId(Integer.parseInt(mBinding.tvAddressId.getText().toString()));
                mPresenter.editAddress(addressBean);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.etReceivver.setHint(TextViewUtil.setEditHint(getString(R.string.et_address_receiver), 12));
        mBinding.etAddressPhone.setHint(TextViewUtil.setEditHint(getString(R.string.et_address_phone), 12));
        mBinding.etAddressDetail.setHint(TextViewUtil.setEditHint(getString(R.string.et_address_detail), 12));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // TextViewUtil.isHideInput decides from the focused view and the touch-down event
            // whether to hide the keyboard; the event is passed on to super either way.
            if (TextViewUtil.isHideInput(v, ev)) {
                TextViewUtil.HideSoftInput(v.getWindowToken(), (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void success() {
        ToastUtil.showToast(getString(R.string.string_success));
        this.finish();
    }

    @Override
    public void failure() {
        // The page stays open on failure, so the entered fields can be submitted again.
        ToastUtil.showToast(getString(R.string.string_error));
    }
}
