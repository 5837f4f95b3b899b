/*
 * Shows a message per row with title, content and time, and uses status 0 as unread: an unread dot
 * appears and a mark-as-read action is offered. Taps on the row, the delete action and the
 * mark-as-read action are registered as child clicks, which BaseQuickAdapter passes to the owner's
 * item-child click listener.
 */
package com.zenrevex.b.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.MessageItem, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MessageItem item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setVisible(R.id.iv_unread, item.getStatus() == 0)
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_del);

        TextView tv_set_read = helper.getView(R.id.tv_set_read);
        // The mark-as-read click is registered only for unread rows; read rows hide the action
        // with GONE so it takes no space.
        if (item.getStatus() == 0) {
            tv_set_read.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_set_read);
        } else {
            tv_set_read.setVisibility(View.GONE);
        }
    }
}
