/*
 * Adapter base that makes a list look endless: getDefItemCount reports Integer.MAX_VALUE and every
 * position is folded back onto the data with a modulo, so item lookup and view type both cycle
 * through the same entries.
 */
package com.garratix.manghe.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseRecycleQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public BaseRecycleQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
    public BaseRecycleQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId,data);
    }
    @Override
    public T getItem(int position) {
        if(getData().size()<=0){
            return null;
        }
        // With 5 items, position 12 returns item 12 % 5 = 2; empty data has already returned null
        // above.
        int cyclePosition = position % getData().size();
        return getData().get(cyclePosition);
    }

    @Override
    protected int getDefItemViewType(int position) {
        int count = getData().size();
       // Using 1 as the divisor when the list is empty avoids a division by zero.
       return super.getDefItemViewType(position%(count<=0?1:count));
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @Override
    public int getDefItemCount() {
        return  Integer.MAX_VALUE;
    }
}
