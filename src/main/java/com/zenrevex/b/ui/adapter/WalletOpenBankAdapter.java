/*
 * Binds each open-bank item to one list row. The bank name goes into a text view, and the logo URL
 * is loaded into an image view through GlideUtils, using the adapter's context.
 */
package com.zenrevex.b.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.WalletOpenBankListBean;
import com.zenrevex.b.utils.GlideUtils;

public class WalletOpenBankAdapter extends BaseQuickAdapter<WalletOpenBankListBean.OpenBankItemBean, BaseViewHolder> {
    /**
     * The layout passed in must contain both view ids that convert looks up.
     */
    public WalletOpenBankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletOpenBankListBean.OpenBankItemBean item) {
        helper.setText(R.id.item_wallet_open_bank_name, item.getName());
        GlideUtils.load(mContext,item.getLogo(),(ImageView)helper.getView(R.id.item_wallet_open_bank_cover));
    }
}
