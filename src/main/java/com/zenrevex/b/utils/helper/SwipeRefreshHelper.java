/*
 * Static helpers that give a SwipeRefreshLayout the primary color and a refresh listener, and can
 * tie its enabled state to an AppBarLayout's offset so pull-to-refresh works only while the bar is
 * fully expanded. The private constructor blocks instantiation. enableRefresh and controlRefresh
 * do nothing for a null layout. controlRefresh calls setRefreshing only when the requested state
 * differs from the current one.
 */
package com.zenrevex.b.utils.helper;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;

import com.zenrevex.b.R;

public class SwipeRefreshHelper
{
    private SwipeRefreshHelper()
    {
        // Throwing here keeps the class uninstantiable, even through reflection.
        throw new AssertionError();
    }

    /**
     * 配合AppBarLayout使用，仅在AppBarLayout完全展开时允许下拉刷新
     *
     * @param refreshLayout
     * @param appBar
     * @param listener
     */
    public static void init(final SwipeRefreshLayout refreshLayout, AppBarLayout appBar, SwipeRefreshLayout.OnRefreshListener listener)
    {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(listener);
        // The anonymous listener captures refreshLayout and re-applies the enabled flag on every
        // offset change for as long as it stays registered on the app bar.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                //其实verticalOffset只有等于0和小于0的情况
                if (verticalOffset >= 0)
                {
                    // An offset of 0 means fully expanded. After scrolling 40px up the offset is
                    // -40, which disables refresh so the pull gesture doesn't fire while the bar
                    // is collapsed.
                    enableRefresh(refreshLayout, true);
                } else
                {
                    enableRefresh(refreshLayout, false);
                }
            }
        });
    }

    /**
     * 其余情况
     *
     * @param refreshLayout
     * @param listener
     */
    public static void init(final SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener)
    {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 对swipeRefreshLayout设置是否响应刷新
     *
     * @param isEnable
     */
    public static void enableRefresh(SwipeRefreshLayout refreshLayout, boolean isEnable)
    {
        if (refreshLayout != null)
        {
            refreshLayout.setEnabled(isEnable);
        }
    }

    /**
     * 控制swipeRefreshLayout的刷新状态
     *
     * @param isRefresh
     */
    public static void controlRefresh(SwipeRefreshLayout refreshLayout, boolean isRefresh)
    {
        // Comparing with isRefreshing() first skips a redundant setRefreshing call when the layout
        // already shows the requested state.
        if (refreshLayout != null && isRefresh != refreshLayout.isRefreshing())
        {
            refreshLayout.setRefreshing(isRefresh);
        }
    }
}
