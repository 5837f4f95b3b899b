/*
 * Drives the message list against the server, which sends a welcome message on registration. The
 * first test pages until the load-more row says there is no more, then pulls to refresh. It then
 * opens an unread message, which is marked read locally and on the server, and deletes it. The
 * second test checks that a delete and a mark-read sent back to back are each applied to the
 * message the server handled.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.MessageBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 消息：分页、下拉刷新、加载更多、查看即已读、删除，经 HTTP 到替身服务器（注册时服务器发一条欢迎消息）
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        WalletTest.startServer();//WalletTest.earn 用到它的 server
    }

    /** 列表最后一行（加载更多）的文字 */
    static String loadMoreText(RecyclerView rv) {
        // The load-more row is the adapter's last position. The result is null unless that row is
        // laid out and is a TextView.
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        View row = rv.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        return row instanceof TextView ? ((TextView) row).getText().toString() : null;
    }

    /** 手指从顶部往下拉 */
    static void pull(SwipeRefreshLayout layout) {
        // All events share the down time t. The finger goes down at y 10, moves in 60 px steps to
        // 1200 over 20 events and lifts 1300 ms after t.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
        //Robolectric 不画 view：转圈的 view 收不到动画结束，这里替宿主结束它（SwipeRefreshLayout 在其后通知刷新）
        ReflectionHelpers.callInstanceMethod(layout.getChildAt(1), "onAnimationEnd");
    }

    List<MessageBean.MessageItem> onServer(String token) {
        // Fetches page 1, up to 20 messages, straight from the server to compare with what the
        // screen shows.
        return AppTestSupport.api().getMessageList(token, 1, 20).toBlocking().first().getMessageList();
    }

    @Test
    public void pagesRefreshOpenReadAndDelete() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        //抽屉里的"消息"
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        //第一页一条，加载更多请求第二页，服务器没有更多
        AppTestSupport.waitUntil(() -> "没有更多数据了".equals(loadMoreText(activity.rvList)));
        assertEquals(1, activity.mAdapter.getData().size());
        MessageBean.MessageItem first = activity.mAdapter.getItem(0);
        assertEquals("欢迎加入", first.getTitle());
        // The empty second page leaves page at 1.
        assertEquals(1, activity.page);

        pull(activity.mSwipeRefresh);
        // Refresh replaces the items with newly loaded objects, so a different first item shows
        // the reload happened.
        AppTestSupport.waitUntil(() -> !activity.mSwipeRefresh.isRefreshing() && activity.mAdapter.getItem(0) != first);

        //打开未读消息：列表里标为已读，详情页显示它，服务器上已读
        View unread = activity.mAdapter.getViewByPosition(activity.rvList, 0, R.id.iv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        AppTestSupport.click(activity.mAdapter.getViewByPosition(activity.rvList, 0, R.id.ll_item));
        // The dot is hidden on the click itself, with no wait for a reply.
        assertEquals(View.INVISIBLE, activity.mAdapter.getViewByPosition(activity.rvList, 0, R.id.iv_unread).getVisibility());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MsgDetailActivity msg = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup().get();
        AppTestSupport.waitUntil(() -> msg.tvMTitle.getText().toString().equals("欢迎加入"));
        assertEquals(onServer(me.getToken()).get(0).getCreateTime(), msg.tvTime.getText().toString());
        // The content is loaded into the web view as data with no base URL.
        assertEquals("注册成功，完成认证后即可出车接单。", shadowOf(msg.webView).getLastLoadDataWithBaseURL().data);
        assertNull(shadowOf(msg.webView).getLastLoadDataWithBaseURL().baseUrl);
        // Status 1 on the server means read.
        assertEquals(1, onServer(me.getToken()).get(0).getStatus());

        //删除：从列表和服务器上都没了
        AppTestSupport.click(activity.mAdapter.getViewByPosition(activity.rvList, 0, R.id.tv_del));
        AppTestSupport.waitUntil(() -> activity.mAdapter.getData().isEmpty());
        assertTrue(onServer(me.getToken()).isEmpty());
    }

    /** 删除一行、服务器回复前又把另一行标为已读：两个回复各自作用于服务器处理的那条消息 */
    @Test
    public void repliesActOnTheirOwnMessages() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        WalletTest.earn(me.getToken());//完成一单，多一条"订单完成"
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        AppTestSupport.waitUntil(() -> activity.mAdapter.getData().size() == 2);
        // Row 0 is the newer order-complete message and row 1 is the welcome one.
        MessageBean.MessageItem welcome = activity.mAdapter.getItem(1);
        // Both clicks are made directly, one after the other before any reply, so the two requests
        // are in flight together.
        activity.mAdapter.getViewByPosition(activity.rvList, 0, R.id.tv_del).performClick();
        activity.mAdapter.getViewByPosition(activity.rvList, 1, R.id.tv_set_read).performClick();
        AppTestSupport.waitUntil(() -> onServer(me.getToken()).size() == 1 && onServer(me.getToken()).get(0).getStatus() == 1);
        // The read reply must update the welcome item object itself, and the delete reply must
        // remove only the other message.
        AppTestSupport.waitUntil(() -> activity.mAdapter.getData().size() == 1 && welcome.getStatus() == 1);
        assertEquals(Collections.singletonList(welcome), activity.mAdapter.getData());
    }
}
