/*
 * Shows incoming orders with refuse and take buttons. A dispatched order gets a 60-second
 * countdown, and its end time is stored per order bean. When the countdown ends and the order is
 * still listed, the row is removed and the timer-end listener is called. Any other order type
 * shows its own icon, hides the timer and stops it.
 */
package com.zenrevex.b.ui.adapter;

import android.os.SystemClock;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.TakeOrderItemBean;
import com.zenrevex.b.contants.ApiConst;

import java.util.Map;
import java.util.WeakHashMap;

public class TakeOrderAdapter extends BaseQuickAdapter<TakeOrderItemBean, BaseViewHolder> {

    OnTimerEndListener mOnTimerEndListener;
    /**
     * Weak keys let an entry disappear once its order bean is no longer referenced elsewhere.
     * Lookup uses the bean's equals and hashCode.
     */
    Map<TakeOrderItemBean, Long> mEndTimes = new WeakHashMap<>();//派单倒计时的结束时间，行重新绑定时接着倒计时

    public void setmOnTimerEndListener(OnTimerEndListener onTimerEndListener) {
        mOnTimerEndListener = onTimerEndListener;
    }

    public TakeOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOrderItemBean item) {
        // Taps on the two buttons go to the adapter's item-child-click listener rather than being
        // handled here.
        helper.setText(R.id.tv_info, item.getInfo())
                .addOnClickListener(R.id.tv_refuse)
                .addOnClickListener(R.id.tv_take);
        if (item.getOrderType() == ApiConst.TAG_DISPATCH_ORDER) {
            ImageView iv_type = helper.getView(R.id.iv_type);
            iv_type.setImageResource(R.drawable.b_eme_pai);
            helper.setVisible(R.id.ll_timer, true);
            CountdownView tv_timer = helper.getView(R.id.tv_timer);
            // Only the first bind sets an end time. elapsedRealtime is not affected by changes to
            // the wall clock.
            if (!mEndTimes.containsKey(item)) {
                mEndTimes.put(item, SystemClock.elapsedRealtime() + 60 * 1000L);
            }
            // Example: first bound at 1000 ms, the end time is 61000. Rebound at 31000, 30000 ms
            // remain. Rebound after 61000, the value clamps to 1 ms and the timer ends almost at
            // once.
            tv_timer.start(Math.max(mEndTimes.get(item) - SystemClock.elapsedRealtime(), 1));//已到时的也要走到结束（start 不接受 0）
            tv_timer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if (getData().contains(item)) {//按订单移除：行可能已换了位置，订单也可能已被移除
                        // The row is removed before the listener runs, so the listener already
                        // sees the shortened list.
                        remove(getData().indexOf(item));
                        mOnTimerEndListener.OnTimerEnd();
                    }
                }
            });
        } else {
            ImageView iv_type = helper.getView(R.id.iv_type);
            iv_type.setImageResource(R.drawable.b_eme_qiang);
            helper.setVisible(R.id.ll_timer, false);
            ((CountdownView) helper.getView(R.id.tv_timer)).stop();//复用的行可能还在为派单倒计时
        }


    }

    public interface OnTimerEndListener {
        void OnTimerEnd();
    }
}
