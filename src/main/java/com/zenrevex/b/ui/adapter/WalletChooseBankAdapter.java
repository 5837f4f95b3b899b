/*
 * Lists the user's bank cards so one can be chosen for withdrawal. Each row shows the bank name,
 * card number, logo and a default marker, inside a swipe menu with set-default and release
 * buttons. All three actions report to one WalletManageBankCardListener: the two buttons pass the
 * card bean, while a tap on the row passes only its position. refreshView swaps in a whole new
 * list and redraws every row.
 */
package com.zenrevex.b.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevex.b.R;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.widget.WalletManageBankCardListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 功能：选择银行卡提现列表适配器
 */

public class WalletChooseBankAdapter extends RecyclerView.Adapter<WalletChooseBankAdapter.WalletChooseBankViewHolder> {
    /**
     * Holds the card list. When it is null, the adapter shows zero rows.
     */
    private WalletMyBankListBean listBean;
    private WalletManageBankCardListener listener;
    private Context context;

    public WalletChooseBankAdapter(WalletMyBankListBean listBean, WalletManageBankCardListener listener, Context context) {
        this.listBean = listBean;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public WalletChooseBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_choose_bank_menu, parent, false);
        return new WalletChooseBankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletChooseBankViewHolder holder, final int position) {
        holder.name.setText(listBean.getBackCardList().get(position).getName());
        holder.number.setText(listBean.getBackCardList().get(position).getCardNumber());
        GlideUtils.load(context, listBean.getBackCardList().get(position).getLogo(), holder.cover);
        // The constant is compared first, so a null default flag counts as not default. The text
        // is cleared on purpose because rows are reused.
        if (!ApiConst.BANK_CARD_IS_DEFAULT.equals(listBean.getBackCardList().get(position).getIsDefault())) {
            holder.defaultTxt.setText("");
        } else {
            holder.defaultTxt.setText(context.getString(R.string.wallet_text_default));
        }
        // Listeners are set again on every bind, so a recycled row acts on the card it now shows.
        // Each one uses the position captured at bind time.
        holder.mDefaultBtn.setOnClickListener(view -> listener.onDefault(listBean.getBackCardList().get(position)));
        holder.mReleaseBtn.setOnClickListener(view -> listener.onRelease(listBean.getBackCardList().get(position)));
        holder.itemView.setOnClickListener(view -> listener.onItemClicked(position));
    }

    public void refreshView(WalletMyBankListBean listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows. A non-null bean must return a non-null card list.
        return listBean == null ? 0 : listBean.getBackCardList().size();
    }

    class WalletChooseBankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_withdraw_select_bank_name)
        TextView name;
        @BindView(R.id.item_tv_select_bank_card_number)
        TextView number;
        @BindView(R.id.item_tv_default)
        TextView defaultTxt;
        @BindView(R.id.item_iv_withdraw_select_bank_cover)
        ImageView cover;
        @BindView(R.id.wallet_bank_container)
        SwipeMenuLayout mBankContainer;
        @BindView(R.id.wallet_item_set_default)
        TextView mDefaultBtn;
        @BindView(R.id.wallet_text_release_bank_card)
        TextView mReleaseBtn;

        public WalletChooseBankViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. This must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
