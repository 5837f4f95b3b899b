/*
 * Rating screen for a finished rescue order: it shows the customer, total and plate from the
 * CommonOrderBean passed in the intent, lets the user pick one of five stars plus any preset tags
 * and free text, and submits them through the presenter. The chosen star is kept in a field, while
 * tags are read from the flow layout's selected positions at submit time and sent as a JSON array.
 * When the presenter reports success through refreshView, a spoken confirmation plays and the
 * screen closes.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.bean.BaseBean;
import com.zenrevex.b.bean.CommentStarBean;
import com.zenrevex.b.bean.CommonOrderBean;
import com.zenrevex.b.presenter.impl.RescueCommentPresenterImpl;
import com.zenrevex.b.tts.SpeakVoiceUtil;
import com.zenrevex.b.ui.adapter.CommentStarAdapter;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.utils.GlideUtils;
import com.zenrevex.b.utils.JsonUtil;
import com.zenrevex.b.utils.helper.RecyclerViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 救援评价
 */
public class RescueCommentActivity extends LoadingBaseActivity<RescueCommentPresenterImpl>
        implements BaseDataView<BaseBean> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.rv_star)
    RecyclerView rvStar;
    CommentStarAdapter starAdapter;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    /**
     * Backs the tag layout; selected positions from the layout index into this list, so its order
     * must stay the one given to the adapter.
     */
    List<String> commentTagList = new ArrayList<>();
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * -1 means no star picked; submit is refused until a star item is tapped.
     */
    int star = -1;
    CommonOrderBean commonOrderBean;

    /**
     * The order travels as a Serializable extra under the key "data", which initViews reads back.
     */
    public static void actionStart(Context context, CommonOrderBean commonOrderBean) {
        context.startActivity(new Intent(context, RescueCommentActivity.class)
                .putExtra("data",commonOrderBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_comment;
    }

    @Override
    protected void initViews() {
        commonOrderBean = (CommonOrderBean) getIntent().getSerializableExtra("data");
        // The total is shown with the currency suffix appended, e.g. a total of 50 displays as
        // "50元".
        tvIncome.setText(commonOrderBean.getTotal()+"元");
        GlideUtils.loadAvatar(mContext, commonOrderBean.getHeadPic(), ivHead);
        tvName.setText(commonOrderBean.getName());
        tvStar.setText(commonOrderBean.getServiceStar());
        tvPlateNumber.setText(commonOrderBean.getCardNumber());
        initStar();
        initTag();
    }

    /**
     * Builds the five star options, each holding its rating value 1 to 5, an icon and a label, in
     * a horizontal list.
     */
    void initStar() {
        List<CommentStarBean> commentStarBeanList = new ArrayList<>();
        commentStarBeanList.add(new CommentStarBean(1, R.drawable.comment_star1, "非常差"));
        commentStarBeanList.add(new CommentStarBean(2, R.drawable.comment_star2, "不满意"));
        commentStarBeanList.add(new CommentStarBean(3, R.drawable.comment_star3, "一般"));
        commentStarBeanList.add(new CommentStarBean(4, R.drawable.comment_star4, "满意"));
        commentStarBeanList.add(new CommentStarBean(5, R.drawable.comment_star5, "非常棒"));
        starAdapter = new CommentStarAdapter(R.layout.item_rescue_comment, commentStarBeanList);
        RecyclerViewHelper.initRecyclerViewH(mContext, rvStar, starAdapter);
        starAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every selection first so only one star is highlighted; the tapped item's
            // value becomes the rating, e.g. tapping position 2 sets star to 3.
            for (CommentStarBean item : starAdapter.getData()) {
                item.setSelected(false);
            }
            star = starAdapter.getItem(position).getStar();
            starAdapter.getItem(position).setSelected(true);
            // A full refresh is used because the previously selected item can be anywhere in the
            // list.
            starAdapter.notifyDataSetChanged();
        });
    }

    void initTag() {
        commentTagList.add("态度好");
        commentTagList.add("积极配合");
        commentTagList.add("描述准确");
        commentTagList.add("定位准确");
        commentTagList.add("态度差");
        commentTagList.add("干扰工作");
        commentTagList.add("定位不准");
        mFlowLayout.setAdapter(new TagAdapter<String>(commentTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false so the flow layout adds the view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_comment_tag,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (star == -1) {
                    showToast("请选择服务星级");
                    return;
                }
                List<String> tagStr = new ArrayList<>();
                // Maps selected positions back to tag text, e.g. positions 0 and 4 give 态度好 and
                // 态度差, and the resulting list is serialized to JSON.
                for (Integer tagPosition : mFlowLayout.getSelectedList()) {
                    tagStr.add(commentTagList.get(tagPosition));
                }
                // The stored token and the order number identify the order being rated; the
                // comment text is sent even when empty.
                mPresenter.admitComment(sp.getToken(), commonOrderBean.getOrderNo(), star,
                        JsonUtil.parseBeanToJson(tagStr),
                        etComment.getText().toString().trim());
                break;
        }
    }

    @Override
    public void refreshView(BaseBean mData) {
        // Confirmation is spoken through the application context, then the screen closes back to
        // its caller.
        SpeakVoiceUtil.getInstance(getApplicationContext()).speak("评价成功，感谢您的配合");
        finish();
    }

    @Override
    protected RescueCommentPresenterImpl createPresenter() {
        return new RescueCommentPresenterImpl(this);
    }
}
