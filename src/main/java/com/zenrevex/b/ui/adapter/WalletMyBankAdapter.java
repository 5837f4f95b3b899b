/*
 * Binds each bank card into a quick-adapter row, showing its name, number, logo and a default
 * marker. Three click targets on the row forward to a listener that setListener provides. All rows
 * share that one listener and call it when tapped, so it must be set before the user can tap a
 * row.
 */
package com.zenrevex.b.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.widget.WalletManageBankCardListener;

public class WalletMyBankAdapter extends BaseQuickAdapter<WalletMyBankListBean.MyBankBean,BaseViewHolder> {
    /**
     * Receives set-default, release and row-click events; each click handler reads this field when
     * the tap happens, not at bind time.
     */
    private WalletManageBankCardListener listener;

    public WalletMyBankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setListener(WalletManageBankCardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WalletMyBankListBean.MyBankBean item) {
        helper.setText(R.id.item_tv_withdraw_select_bank_name,item.getName())
                .setText(R.id.item_tv_select_bank_card_number,item.getCardNumber());
        // Null is checked first, so a card with no flag counts as not default. The else branch
        // clears the text because a recycled row may still hold another card's marker.
        if (item.getIsDefault() != null && item.getIsDefault().equals(ApiConst.BANK_CARD_IS_DEFAULT)) {
            helper.setText(R.id.item_tv_default,R.string.wallet_text_default);
        }else {
            helper.setText(R.id.item_tv_default,"");
        }
        GlideUtils.load(mContext,item.getLogo(),(ImageView)helper.getView(R.id.item_iv_withdraw_select_bank_cover));
        helper.getView(R.id.wallet_item_set_default).setOnClickListener(view -> {
            listener.onDefault(item);
        });
        helper.getView(R.id.wallet_text_release_bank_card).setOnClickListener(view -> {
           listener.onRelease(item);
        });
        helper.getView(R.id.wallet_card_container).setOnClickListener(view -> {
            // The position is read at tap time rather than bind time, so it follows any later
            // inserts or removals.
            listener.onItemClicked(helper.getAdapterPosition());
        });
    }
}
