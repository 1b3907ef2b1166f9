/*
 * Base for view-binding fragments. onAttach keeps the context, onCreateView inflates the binding
 * from getViewBinding and returns its root, and onViewCreated then runs initView, setAdapter,
 * initListener and initData. Subclasses must supply the binding and the three abstract steps.
 * setAdapter is optional and does nothing by default.
 */
package com.garratix.manghe.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * 描述：所有fragment的基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    protected VB mBinding;
    /**
     * The host activity, set when the fragment is attached.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // attaching here too would add the view twice.
        mBinding = getViewBinding(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view, before the first onResume, in this fixed order.
        initView(view);
        setAdapter();
        initListener();
        initData();
    }

    /**
     * 获取View（binding）
     */
    public abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    /**
     * 初始化控件
     */
    public abstract void initView(View view);

    /**
     * 初始化Adapter
     */
    public void setAdapter() {
    }

    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();
}
