/*
 * Shows each check-service project as a row with name, price and a quantity stepper, and sends
 * every quantity change to a PriceOnClickListener as a signed unit price so the caller can keep a
 * running total. Row state lives in the CheckServeProject items themselves, and convert rewires
 * the stepper for each bind. The minus button and count are hidden at zero, so the UI gives no
 * path below zero. setCanEdit can be called at any time, because both click handlers read the flag
 * when clicked, not when bound.
 */
package com.zenrevex.b.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.CheckServeProject;

import java.util.List;

public class CheckServeAdapter extends BaseQuickAdapter<CheckServeProject, BaseViewHolder> {

    /**
     * Receives the price of one unit per click: positive on plus, negative on minus.
     */
    PriceOnClickListener mPriceOnClickListener;
    boolean isCanEdit = true;

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public CheckServeAdapter(int layoutResId, @Nullable List<CheckServeProject> data, PriceOnClickListener priceOnClickListener) {
        super(layoutResId, data);
        this.mPriceOnClickListener = priceOnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckServeProject item) {
        helper.setText(R.id.tv_project, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_number, String.valueOf(item.getNum()));

        TextView tv_number = helper.getView(R.id.tv_number);
        ImageView iv_minus = helper.getView(R.id.iv_minus);
        ImageView iv_plus = helper.getView(R.id.iv_plus);
        // Bound views are recycled, so visibility must be set both ways here or a zero row could
        // show a stale count.
        if (item.getNum() == 0) {
            tv_number.setVisibility(View.INVISIBLE);
            iv_minus.setVisibility(View.INVISIBLE);
        } else {
            tv_number.setVisibility(View.VISIBLE);
            iv_minus.setVisibility(View.VISIBLE);
        }
        // Handlers are reassigned on every bind so each one captures the item currently shown in
        // this recycled row.
        iv_minus.setOnClickListener(v -> {
            if (isCanEdit) {
                item.setNum(item.getNum() - 1);
                tv_number.setText("" + item.getNum());
                if (item.getNum() == 0) {
                    tv_number.setVisibility(View.INVISIBLE);
                    iv_minus.setVisibility(View.INVISIBLE);
                }
                // Price must parse as a float; e.g. price "12.5" with count 1 drops the count to
                // 0, hides the stepper and reports -12.5.
                mPriceOnClickListener.priceChange(-Float.parseFloat(item.getPrice()));
            }
        });
        iv_plus.setOnClickListener(v -> {
            if (isCanEdit) {
                item.setNum(item.getNum() + 1);
                tv_number.setText("" + item.getNum());
                // Count 1 here means it just rose from 0, the only case where the hidden views
                // must reappear.
                if (item.getNum() == 1) {
                    tv_number.setVisibility(View.VISIBLE);
                    iv_minus.setVisibility(View.VISIBLE);
                }
                mPriceOnClickListener.priceChange(Float.parseFloat(item.getPrice()));
            }
        });
    }

    public interface PriceOnClickListener {
        void priceChange(float price);
    }
}
