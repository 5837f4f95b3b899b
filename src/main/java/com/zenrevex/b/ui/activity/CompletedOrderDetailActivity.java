/*
 * Read-only detail screen for a finished order passed as a serialized CommonOrderBean. initViews
 * fills the totals, a list of service lines, and a text list of order facts. It shows the pay
 * type, voice note and fault photo sections only when the order has that data. Clicks fold the
 * fact list in and out, play the voice note, or open the comment screen, and onDestroy releases
 * the audio player.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.ui.adapter.RescuePicAdapter;
import com.zenrevex.b.ui.adapter.ServeDetailAdapter;
import com.zenrevex.b.utils.PlayAudioUtil;
import com.zenrevex.b.utils.SpannableBuilder;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.widget.MyGridView;
import com.zenrevex.b.widget.MyListView;
import com.zenrevex.b.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CompletedOrderDetailActivity extends BaseActivity {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_actual_pay)
    TextView tvActualPay;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rv_serve)
    RecyclerView rvServe;
    @BindView(R.id.lv_detail)
    MyListView lvDetail;
    @BindView(R.id.tv_spread)
    TextView tvSpread;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_say)
    LinearLayout llSay;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;

    /**
     * Text rows for lvDetail, filled once in initViews; the optional description is always the
     * last row.
     */
    List<String> infoList = new ArrayList<>();
    /**
     * Created only when the order has a voice note, which is why onDestroy checks it for null.
     */
    PlayAudioUtil mPlayAudioUtil;
    RescuePicAdapter picAdapter;
    CommonOrderBean commonOrderBean;

    public static void actionStart(Context con, CommonOrderBean bean) {
        con.startActivity(new Intent(con, CompletedOrderDetailActivity.class).putExtra("data", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completed_order_detail;
    }

    @Override
    protected void initViews() {
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        tvOrderNo.setText("订单号：" + commonOrderBean.getOrderNo());
        // The total is shown with the outing fee that it includes in brackets.
        tvTotal.setText("合计：￥" + commonOrderBean.getTotal() + "（含出车费￥" + commonOrderBean.getOutFee() + "）");
        // The coupon amount is always shown as a placeholder.
        tvCoupon.setText("优惠券：￥--");
        // The paid amount is the order total, with the label and the value in different sizes and
        // colors.
        tvActualPay.setText(SpannableBuilder.create(mContext)
                .append("实际支付：", R.dimen.sp12, R.color.gray_333)
                .append("￥" + commonOrderBean.getTotal(), R.dimen.sp15, R.color.colorPrimary)
                .build());

        // The pay type line stays hidden unless the order has a non-empty pay type.
        if (!TextUtils.isEmpty(commonOrderBean.getOrderTotalType())) {
            tvPayType.setVisibility(View.VISIBLE);
            tvPayType.setText("支付方式：" + commonOrderBean.getOrderTotalType());
        }
        // One row for each order detail line, under a header view.
        ServeDetailAdapter serveAdapter = new ServeDetailAdapter(R.layout.item_serve_detail, commonOrderBean.getOrderDetail());
        serveAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.layout_serve_head, null));
        RecyclerViewHelper.initRecyclerViewV(mContext, rvServe, serveAdapter);

        infoList.add("救援对象：" + commonOrderBean.getName());
        infoList.add("联系电话：" + commonOrderBean.getMobile());
        infoList.add("车牌号：" + commonOrderBean.getCardNumber());
        infoList.add("提供服务：" + commonOrderBean.getUserBNickName());
        infoList.add("联系电话：" + commonOrderBean.getUserBMObile());
        infoList.add("车牌号：" + commonOrderBean.getUserBCardNumber());
        infoList.add("轮胎型号：" + commonOrderBean.getTyreSandard());
        infoList.add("轮位数：" + commonOrderBean.getTyreCount());
        infoList.add("救援地址：" + commonOrderBean.getRescueSite());
        infoList.add("下单时间：" + commonOrderBean.getCreatTime());
        // The description row is added only when the order has non-empty text.
        if (!TextUtils.isEmpty(commonOrderBean.getMalfunctionDescribe()))
            infoList.add("困境描述：" + commonOrderBean.getMalfunctionDescribe());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.item_detail_info, infoList);
        lvDetail.setAdapter(arrayAdapter);

        // Reveals the voice section and shows the clip length in seconds, as reported by the
        // player helper.
        if (!TextUtils.isEmpty(commonOrderBean.getVoice())) {
            llSay.setVisibility(View.VISIBLE);
            mPlayAudioUtil = new PlayAudioUtil(commonOrderBean.getVoice(), ivAudio);
            tvDuration.setText(mPlayAudioUtil.duration() + "s");
        }

        // The photo grid appears only when the list is non-null and non-empty. A tap opens the
        // gallery at that position with the whole list.
        if (commonOrderBean.getFaultPicture() != null && commonOrderBean.getFaultPicture().size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            picAdapter = new RescuePicAdapter(mContext, commonOrderBean.getFaultPicture());
            gvPhoto.setAdapter(picAdapter);
            gvPhoto.setOnItemClickListener((parent, view, position, id) -> ImageGalleryActivity.actionStart(mContext, position, commonOrderBean.getFaultPicture()));
        }

        // The rating entry is shown only for a completed order that has not yet been rated.
        if(commonOrderBean.getIsBcAppraise()==0 && commonOrderBean.getStatus()==ApiConst.STATUS_ORDER_COMPLETETED){
            wTitle.setRightText("我要评价");
        }
    }

    @OnClick({R.id.tv_spread,R.id.ll_audio,R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_spread:
                // Toggles between the expanded and folded state and swaps the button label to
                // match.
                if (llDetail.getVisibility()==View.GONE) {
                    tvSpread.setText(R.string.d_take_back);
                    llDetail.setVisibility(View.VISIBLE);
                } else {
                    tvSpread.setText(R.string.d_see_all);
                    llDetail.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_audio:
                // Plays the voice note prepared in initViews.
                mPlayAudioUtil.play();
                break;
            case R.id.tv_right:
                RescueCommentActivity.actionStart(mContext,commonOrderBean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen goes away, so playback does not continue without it.
        if (mPlayAudioUtil != null)
            mPlayAudioUtil.killMediaPlayer();
    }
}
