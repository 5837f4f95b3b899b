package com.zenrevex.b.ui.adapter;

import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.TakeOrderItemBean;

public class TakeOrderAdapter extends BaseQuickAdapter<TakeOrderItemBean, BaseViewHolder> {

    OnTimerEndListener mOnTimerEndListener;

    public void setmOnTimerEndListener(OnTimerEndListener onTimerEndListener) {
        mOnTimerEndListener = onTimerEndListener;
    }

    public TakeOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOrderItemBean item) {
        helper.setText(R.id.tv_info, item.getInfo())
                .addOnClickListener(R.id.tv_refuse)
                .addOnClickListener(R.id.tv_take);
        if (item.getOrderType() == 0) {
            ImageView iv_type = helper.getView(R.id.iv_type);
            iv_type.setImageResource(R.drawable.b_eme_pai);
            helper.setVisible(R.id.ll_timer, true);
            CountdownView tv_timer = helper.getView(R.id.tv_timer);
            tv_timer.start(60 * 1000L);
            tv_timer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    remove(helper.getAdapterPosition());
                    mOnTimerEndListener.OnTimerEnd();
                }
            });
        } else {
            ImageView iv_type = helper.getView(R.id.iv_type);
            iv_type.setImageResource(R.drawable.b_eme_qiang);
            helper.setVisible(R.id.ll_timer, false);
        }


    }

    public interface OnTimerEndListener {
        void OnTimerEnd();
    }
}
