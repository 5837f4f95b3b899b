/*
 * Static setup for RecyclerViews. Each method installs a LinearLayoutManager with one orientation
 * and the given adapter; the vertical one can also add a divider.
 */
package com.zenrevex.b.utils.helper;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewHelper {

    /**
     * 垂直列表
     */
    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(adapter);
    }

    /**
     * 垂直列表，isDivided为true时加分割线
     */
    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided, RecyclerView.Adapter adapter) {
        // Each call adds one more divider decoration, so two calls on the same view draw the
        // dividers twice.
        initRecyclerViewV(context, view, adapter);
        if (isDivided) {
            view.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * 水平列表
     */
    public static void initRecyclerViewH(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        // The false argument keeps the normal item order rather than reversing it.
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }
}
