/*
 * Adds lazy loading to a binding-based fragment: loading is put off until the fragment is resumed
 * and visible, with the first visible resume calling onLazyLoad and later ones calling
 * onLazyResume. Visibility counts the fragment's own hidden flag and, when it is nested, its
 * parent's too. Registered hooks are told of these lazy events and of start, pause, stop and
 * destroy, and a resume while hidden is reported to them as a pause.
 */
package com.garratix.manghe.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garratix.manghe.listener.FragmentInterface;
import com.garratix.manghe.store.AddFragmentPageUtil;
import com.garratix.manghe.util.HandleEventFragmentImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLazyFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * 是否已经初始化完成
     */
    private boolean isPrepared;
    /**
     * 是否已经加载
     */
    private boolean isLazyLoaded;

    /**
     * Hooks for the current view, cleared in onViewCreated; unlike the activity version, adding a
     * hook calls nothing on it.
     */
    private List<FragmentInterface> fragmentInterfaceList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A recreated view adds its hooks again, so those of the old view are dropped first.
        fragmentInterfaceList.clear();
        super.onViewCreated(view, savedInstanceState);
        // Marks the view ready before the hooks are added, so the onResume that follows can load.
        isPrepared = true;
        addActInterface(new AddFragmentPageUtil());
        addActInterface(new HandleEventFragmentImpl());
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        // A nested fragment counts as visible only if neither it nor its parent is hidden; for
        // example a shown child under a hidden parent gives false.
        boolean userVisibleHint = getParentFragment() == null ? !isHidden() : !isHidden() && !getParentFragment().isHidden();
        if (userVisibleHint && isPrepared) {
            // isLazyLoaded is not reset when the view is recreated, so a new view after the first
            // load goes to onLazyResume.
            if (!isLazyLoaded) {
                //首次加载
                onLazyLoad();
                // The flag is set only after onLazyLoad returns, and hooks hear of the load after
                // the subclass has started it.
                isLazyLoaded = true;
                for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
                    if (fragmentInterface != null) {
                        fragmentInterface.onLazyLoad(this);
                    }
                }
            } else {
                //再次加载
                onLazyResume();
                for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
                    if (fragmentInterface != null) {
                        fragmentInterface.onLazyResume(this);
                    }
                }
            }
        } else {
            //Fragment不可见时触发
            if (isPrepared) {
                // A hidden fragment that is resumed reports onPause to its hooks instead of any
                // load event.
                for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
                    if (fragmentInterface != null) {
                        fragmentInterface.onPause();
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
            if (fragmentInterface != null) {
                fragmentInterface.onStart();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
            if (fragmentInterface != null) {
                fragmentInterface.onPause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
            if (fragmentInterface != null) {
                fragmentInterface.onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (FragmentInterface fragmentInterface : fragmentInterfaceList) {
            if (fragmentInterface != null) {
                fragmentInterface.onDestroy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rechecks visibility; this is the only place in this class that triggers
        // lazy loading.
        lazyLoad();
    }

    /**
     * 首次加载
     */
    public abstract void onLazyLoad();

    /**
     * 再次加载
     */
    public void onLazyResume() {
    }

    /**
     * 添加生命周期钩子
     */
    public BaseLazyFragment addActInterface(FragmentInterface fragmentInterface) {
        // Duplicates are judged by equals; returning this allows chained calls.
        if (!fragmentInterfaceList.contains(fragmentInterface)) {
            this.fragmentInterfaceList.add(fragmentInterface);
        }
        return this;
    }
}
