/*
 * Stand-in for the grouped adapter's BaseViewHolder: a RecyclerView holder that finds (and keeps)
 * the row's child views by id and sets their text, visibility, background and image, as
 * LogisticsAdapter does.
 */
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        TextView view = get(id);
        view.setText(text);
    }

    public void setText(int id, int stringRes) {
        TextView view = get(id);
        view.setText(stringRes);
    }

    /** Shown, or gone (it takes no space). */
    public void setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackgroundRes(int id, int backgroundRes) {
        get(id).setBackgroundResource(backgroundRes);
    }

    public void setBackgroundColor(int id, int color) {
        get(id).setBackgroundColor(color);
    }

    public void setImageResource(int id, int imageRes) {
        ImageView view = get(id);
        view.setImageResource(imageRes);
    }
}
