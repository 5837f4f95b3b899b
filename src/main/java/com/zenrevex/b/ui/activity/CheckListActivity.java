/*
 * Screen that lets the provider build and submit a service checklist for the order passed in the
 * intent, then shows a waiting state until payment. initViews asks the presenter for service
 * types. refreshView turns the result into rows with a count of zero, builds the adapter, and
 * initOrderState fills in the counts. In a new order they come from the order's rescue project
 * names; after actionStartFromAdmited they come from the saved order details. total_price is a
 * running sum changed by the adapter's price callback and by the extra-price text watcher.
 * EventBus events either move on to InServiceActivity or unlock the form again.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.AdmitServeListBean;
import com.zenrevex.b.bean.CheckServeProject;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.bean.SelectTypeBean;
import com.zenrevex.b.bean.event.PublicEventBean;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.CheckListPresenterImpl;
import com.zenrevex.b.tts.SpeakVoiceUtil;
import com.zenrevex.b.ui.adapter.CheckServeAdapter;
import com.zenrevex.b.ui.view.CheckListView;
import com.zenrevex.b.utils.JsonUtil;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zenrevex.b.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckListActivity extends LoadingBaseActivity<CheckListPresenterImpl> implements CheckListView, CheckServeAdapter.PriceOnClickListener {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Null until refreshView runs, so the delete button and admitCheck work only after the service
     * types have loaded.
     */
    CheckServeAdapter mAdapter;
    /**
     * Changed incrementally by priceChange and the text watcher, and only recomputed from scratch
     * in initOrderState and the delete button.
     */
    float total_price = 0;
    /**
     * Value of the extra-price field last counted into total_price, so each edit swaps the old
     * amount for the new one. For example, changing "5" to "12" adds 12 - 5 = 7.
     */
    float beforeTextPrice = 0;
    String orderNo;
    CommonOrderBean commonOrderBean;

    /**
     * Static and shared by every instance; it is set just after startActivity and read later in
     * initOrderState, so the most recent actionStart call decides the mode.
     */
    static boolean isAdmited = false;

    public static void actionStart(Context con, CommonOrderBean bean) {
        con.startActivity(new Intent(con, CheckListActivity.class).putExtra("data", bean));
        isAdmited = false;
    }

    public static void actionStartFromAdmited(Context con, CommonOrderBean bean) {
        con.startActivity(new Intent(con, CheckListActivity.class).putExtra("data", bean));
        isAdmited = true;
    }

    @Override
    protected CheckListPresenterImpl createPresenter() {
        return new CheckListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_list;
    }

    @Override
    protected void initViews() {
        // refreshView, which receives the service types, reads commonOrderBean, which is assigned
        // on the next line.
        mPresenter.getSelectType(ApiConst.SERVE_TYPE);
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        orderNo = commonOrderBean.getOrderNo();
        tvTotal.setText("￥0.0");
        tvOrderSn.setText("订单号：" + orderNo);
        initOtherPriceText();
        registerEventBus(this);
    }

    void initOtherPriceText() {
        etPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point, so "3.456" becomes "3.45". setText
                // calls this watcher again with the shortened text, and that call updates the
                // total.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etPrice.setText(s);
                        etPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etPrice.setText(s);
                    etPrice.setSelection(2);
                }

                // A leading zero followed by a digit, such as "05", is cut back to "0" without
                // touching the total. The setText then re-enters the watcher, which counts "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    etPrice.setText(s.subSequence(0, 1));
                    etPrice.setSelection(1);
                } else {
                    // Adds the new field value and removes the previously counted one; an empty
                    // field counts as 0.
                    total_price = total_price + Float.parseFloat(TextUtils.isEmpty(s.toString().trim()) ? "0" : s.toString().trim()) - beforeTextPrice;
                    Log.e("CheckEDitText", total_price + ":::total_price");
                    updateTotalPrice();
                    beforeTextPrice = Float.parseFloat(TextUtils.isEmpty(s.toString().trim()) ? "0" : s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_del, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                // beforeTextPrice is zeroed before setText(""), so the watcher call it triggers
                // adds 0 - 0 instead of subtracting the old price from the cleared total.
                beforeTextPrice = 0;
                total_price = 0;
                tvTotal.setText("￥" + total_price);
                etPrice.setText("");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setNum(0);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // Acts only while the button shows the submit label; admitServeSuccess replaces
                // that text, so taps in the waiting state do nothing.
                if (tvSure.getText().equals(getString(R.string.admit)))
                    admitCheck();
                break;
        }
    }

    /**
     * Puts the title, remark and button into the editable, submittable state and unlocks the list,
     * delete button and price field; admitServeSuccess is its opposite.
     */
    void resetAdmit() {
        wTitle.setTitleText(R.string.admit_check_list);
        tvRemark.setText(R.string.check_remark);
        tvSure.setText(R.string.admit);
        tvSure.setBackgroundResource(R.color.colorPrimary);
        tvSure.setClickable(true);
        ivDel.setClickable(true);
        mAdapter.setCanEdit(true);
        etPrice.setEnabled(true);
    }

    /**
     * The amount is added as a change rather than a new total, so a removal must arrive as a
     * negative value.
     */
    @Override
    public void priceChange(float price) {
        total_price = total_price + price;
        updateTotalPrice();
    }

    void updateTotalPrice() {
        // Rounds to two decimals: 12.345 times 100 is 1234.5, Math.round gives 1235, and the float
        // cast before dividing gives 12.35.
        total_price = (float) Math.round(total_price * 100) / 100;
        tvTotal.setText("￥" + total_price);
    }

    @Override
    public void refreshView(List<SelectTypeBean.SelectTypeItem> mData) {
        // Every fetched type becomes a row with count 0; the adapter is rebuilt on each call, and
        // initOrderState then applies the order.
        List<CheckServeProject> serveList = new ArrayList<>();
        for (SelectTypeBean.SelectTypeItem item : mData) {
            CheckServeProject project = new CheckServeProject();
            project.setPrice(item.getPrice());
            project.setName(item.getName());
            project.setDid(item.getDid());
            project.setNum(0);
            serveList.add(project);
        }
        mAdapter = new CheckServeAdapter(R.layout.item_check_serve, serveList, this);
        mAdapter.setHeaderView(getLayoutInflater().inflate(R.layout.layout_check_head, null));
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        initOrderState();
    }

    void initOrderState() {
        total_price = 0;
        if (!isAdmited) {
            resetAdmit();
            // Each rescue project name that matches a row name sets that row's count to 1 and adds
            // its unit price once. A name that appears twice adds the price twice but leaves the
            // count at 1.
            for (String s : commonOrderBean.getRescueProject()) {
                for (CheckServeProject project : mAdapter.getData()) {
                    if (s.equals(project.getName())) {
                        project.setNum(1);
                        total_price = total_price + Float.parseFloat(project.getPrice());
                    }
                }
            }
        } else {
            // The form is locked first, because an admitted order is only shown, not edited.
            admitServeSuccess();
            for (CommonOrderBean.CheckListItem item : commonOrderBean.getOrderDetail()) {
                // Project id "-1" marks the extra price, matching what admitCheck sends. setText
                // fires the watcher, which adds that price to total_price.
                if (item.getProjectId().equals("-1")) {
                    etPrice.setText(item.getPrice());
                } else {
                    for (CheckServeProject project : mAdapter.getData()) {
                        if (item.getProjectId().equals(project.getDid())) {
                            // The count comes from the server, and the item's stored total price
                            // is added rather than unit price times count.
                            project.setNum(Integer.parseInt(item.getCount()));
                            total_price = total_price + Float.parseFloat(item.getTotalPrice());
                        }
                    }
                }
            }
        }
        updateTotalPrice();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void admitServeSuccess() {
        wTitle.setTitleText(R.string.wait_pay_serve);
        tvRemark.setText(R.string.wait_serve_remark);
        tvSure.setText("等待对方支付");
        tvSure.setBackgroundResource(R.color.gray_cc);
        tvSure.setClickable(false);
        ivDel.setClickable(false);
        mAdapter.setCanEdit(false);
        etPrice.setEnabled(false);
    }

    /**
     * Sends every row with a count above zero by did and count, plus the extra price as project
     * "-1" with count 1 when the field is not empty.
     */
    void admitCheck() {
        AdmitServeListBean admitListBean = new AdmitServeListBean();
        admitListBean.setOrderNo(orderNo);
        List<AdmitServeListBean.AdmitProject> projectList = new ArrayList<>();
        for (CheckServeProject project : mAdapter.getData()) {
            if (project.getNum() > 0)
                projectList.add(new AdmitServeListBean.AdmitProject(project.getDid(), project.getNum()));
        }
        if (!TextUtils.isEmpty(etPrice.getText().toString()))
            projectList.add(new AdmitServeListBean.AdmitProject("-1", etPrice.getText().toString(), 1));
        admitListBean.setRescueProjectList(projectList);
        Log.e("CheckListActivity", JsonUtil.parseBeanToJson(admitListBean));
        mPresenter.admitServe(sp.getToken(), admitListBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getMsgEvent(PublicEventBean bean) {
        // On payment, the order detail is replaced with the event message and the service screen
        // opens in place of this one.
        if (bean.code == ApiConst.AFTER_SERVE_FEE_CODE) {
            SpeakVoiceUtil.getInstance(getApplicationContext()).speak("对方已支付服务费，开始检修");
            commonOrderBean.setOrderDetail(bean.msg);
            InServiceActivity.actionStart(mContext, commonOrderBean);
            finish();
        } else if (bean.code == ApiConst.B_REQUOTATION_CODE) {//重新报价
            SpeakVoiceUtil.getInstance(getApplicationContext()).speak("对方发起重新报价，请重新提交检修单");
            resetAdmit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerEventBus in initViews, so no event reaches this screen after it is
        // destroyed.
        unregisterEventBus(this);
    }
}
