/*
 * Exercises the wallet screens against the local test server. Helpers build server-side state
 * first: earn completes one order through the app's API and the server's payment calls, addCard
 * registers a bank card with an SMS code, and withdrawn combines both with a withdrawal of 50.
 * Tests then open WalletInfoActivity through wallet, wait for the balance, and move into income
 * and withdrawal details, the withdraw form and the bank card screens via open, reading list
 * contents with shown. Straight after loggedIn the balance shows 0.00, as the bank card tests
 * expect.
 */
package com.zenrevex.b.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.AdmitServeListBean;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.WalletMyBankListBean;
import com.zenrevex.b.http.api.ApiService;
import com.zenrevex.b.ui.adapter.WalletChooseBankAdapter;
import com.zenrevex.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 钱包：余额、收入与提现明细、提现、银行卡、测试页，经 HTTP 到替身服务器（收入来自完成的订单）
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Used for creating orders, taking payments and reading the last SMS code, none of which the
     * app's API offers.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.server();
    }

    /** 经客户端与应用自己的接口做完一单（搭电 80 + 出车费 100 的九成）：收入 170.00 */
    static void earn(String token) {
        // The default latitude puts the driver at the customer's own position.
        earn(token, "39.92");
    }

    /** 同上，在纬度 lat 处接单（出车费按到客户的距离） */
    static void earn(String token, String lat) {
        ApiService api = AppTestSupport.api();
        // The driver goes on duty before the order is created and off duty after it, then takes
        // the order by number at (lat, 116.45); the customer is at 116.45, 39.92, so the latitude
        // alone sets the distance.
        api.startWork(token).toBlocking().first();
        String no = server.createOrder(116.45, 39.92, "建国路", "搭电", true);
        api.stopWork(token).toBlocking().first();
        assertEquals(0, api.takeOrder(token, no, lat, "116.45").toBlocking().first().getCode());
        // Steps follow the order's life: fare paid, arrival, service items submitted, service
        // paid, finish; the finish call must return code 0.
        server.payFare(no, "");
        api.arriveDestination(token, no).toBlocking().first();
        AdmitServeListBean admit = new AdmitServeListBean();
        admit.setOrderNo(no);
        admit.setRescueProjectList(Collections.singletonList(new AdmitServeListBean.AdmitProject("102", 1)));
        api.submitServeOrder(token, admit).toBlocking().first();
        server.payService(no, null);
        assertEquals(0, api.serveFinishB(token, no).toBlocking().first().getCode());
    }

    /** 经接口加一张建设银行卡，返回其 bid */
    static String addCard(LoginBean.LoginItem me, String number) {
        ApiService api = AppTestSupport.api();
        api.sendAddBankCardCode(me.getMobile()).toBlocking().first();
        // The reply of the add call is not read; instead the card's bid is found by its number in
        // the card list.
        api.addMyBankCard(server.lastCode(me.getMobile()), me.getMobile(), "张三", number, 2, me.getToken()).toBlocking().first();
        for (WalletMyBankListBean.MyBankBean card : api.getMyBankList(me.getToken()).toBlocking().first().getBackCardList()) {
            if (card.getCardNumber().equals(number)) return card.getBid();
        }
        // Reached when no listed card has the number, which fails the test with that number as the
        // message.
        throw new AssertionError(number);
    }

    /** 有收入并已申请提现 50 元的司机 */
    static LoginBean.LoginItem withdrawn() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        earn(me.getToken());
        // With 170.00 earned, withdrawing 50 leaves 120.00, the balance the withdrawal tests wait
        // for.
        assertEquals(0, AppTestSupport.api().submitWithdrawOrder(me.getToken(), "50", addCard(me, "6217000011112222"))
                .toBlocking().first().getCode());
        return me;
    }

    /** 如 MainActivity 抽屉的 ll_purse 那样打开钱包，等余额显示 */
    static WalletInfoActivity wallet(String balance) {
        WalletInfoActivity wallet = Robolectric.buildActivity(WalletInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletInfoActivity.class)).setup().get();
        // The balance is compared as exact text, such as "170.00", so formatting is part of the
        // check.
        AppTestSupport.waitUntil(() -> balance.equals(wallet.mMyBalance.getText().toString()));
        return wallet;
    }

    /** 点击 from 上的 id，建起它打开的 cls 页面 */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        AppTestSupport.click(from.findViewById(id));
        // The intent is taken off the started list, so each click is matched with the intent it
        // launched.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 在时间选择器里直接点"确定"（默认今天） */
    static void pickToday(TextView date) {
        AppTestSupport.click(date);
        // The picker's default date is kept, so using this for both start and end searches today
        // alone.
        AppTestSupport.click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    static View find(View v, String text) {
        // Depth-first and pre-order, the first TextView whose text equals text wins, and null is
        // returned when none matches; contentEquals also compares styled text correctly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** 列表排版后所显示的文字，"|" 相隔 */
    static String shown(View v) {
        if (v instanceof RecyclerView) {
            // A RecyclerView creates its rows only after measure and layout, so it is laid out at
            // 1080 by 1920 first; rows that would fall below that height are not created and do
            // not appear.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
        // Every TextView adds its text plus "|", even when empty, so an empty label shows as "||";
        // for example, a non-default card row gives "|6218||".
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String str(int id, Object... args) {
        // Formats a string resource with args, as the screens do, so expected toasts match the
        // app's own wording.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void walletShowsAmountsFromServerAndUseNotes() {
        earn(AppTestSupport.loggedIn().getToken());
        WalletInfoActivity wallet = wallet("170.00");
        // With nothing withdrawn yet, both income sum and withdrawable amount equal the whole
        // balance.
        assertEquals("170.00", wallet.mWalletIncomeSum.getText().toString());
        assertEquals("170.00", wallet.mWalletWithdrawAmount.getText().toString());
        WalletNoteActivity note = open(wallet, R.id.tv_right, WalletNoteActivity.class);
        // The notes are loaded with loadData, so the test polls for that call and then reads its
        // data.
        AppTestSupport.waitUntil(() -> shadowOf(note.mWalletNotes).getLastLoadData() != null);
        assertTrue(shadowOf(note.mWalletNotes).getLastLoadData().data.startsWith("完成订单的收入计入余额"));
    }

    @Test
    public void incomeDetailByDatesInMonthGroups() {
        earn(AppTestSupport.loggedIn().getToken());
        WalletIncomeActivity income = open(wallet("170.00"), R.id.wallet_income_container, WalletIncomeActivity.class);
        View search = income.findViewById(R.id.wallet_search_detail_container);
        // Searching checks the start date and then the end date, each with its own toast, before
        // any request is made.
        AppTestSupport.click(search);
        assertEquals(str(R.string.wallet_text_start_time_tip), toast());
        pickToday(income.walletTvStartTime);
        AppTestSupport.click(search);
        assertEquals(str(R.string.wallet_text_end_time_tip), toast());
        pickToday(income.walletTvEndTime);
        AppTestSupport.click(search);
        // Two items: a month header and one income row.
        AppTestSupport.waitUntil(() -> income.walletRecyclerIncomeDetail.getAdapter().getItemCount() == 2);
        String today = income.walletTvEndTime.getText().toString();
        String rows = shown(income.walletRecyclerIncomeDetail);
        // The header begins with yyyy-MM taken from the first seven characters of the end date,
        // followed by the label, the amount with 元, and then the row's type and 170.00.
        assertTrue(rows, rows.startsWith(today.substring(0, 7) + "|收入金额|170元|救援收入|170.00|R"));
        assertTrue(rows, rows.contains("|" + today));
        assertEquals(View.GONE, income.mEmptyView.getVisibility());
    }

    /** 带小数的金额：收入组头的合计不先截掉各笔的小数，提现组头照常合计 */
    @Test
    public void groupHeadersSumAmountsWithDecimals() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        earn(me.getToken(), "40.02");//离客户约 11.1 公里接单：收入 175.04
        assertEquals(0, AppTestSupport.api().submitWithdrawOrder(me.getToken(), "20.5", addCard(me, "6217000099990001"))
                .toBlocking().first().getCode());
        // 175.04 earned minus 20.5 withdrawn leaves 154.54.
        WalletInfoActivity wallet = wallet("154.54");
        WalletIncomeActivity income = open(wallet, R.id.wallet_income_container, WalletIncomeActivity.class);
        pickToday(income.walletTvStartTime);
        pickToday(income.walletTvEndTime);
        AppTestSupport.click(income.findViewById(R.id.wallet_search_detail_container));
        AppTestSupport.waitUntil(() -> income.walletRecyclerIncomeDetail.getAdapter().getItemCount() == 2);
        String rows = shown(income.walletRecyclerIncomeDetail);
        // The header keeps the decimals and shows 175.04元.
        assertTrue(rows, rows.contains("|收入金额|175.04元|"));
        WalletWithdrawDetailActivity detail = open(wallet, R.id.wallet_withdraw_container, WalletWithdrawDetailActivity.class);
        // Two items: a month header and the one withdrawal row.
        AppTestSupport.waitUntil(() -> detail.walletCashDetailRecycler.getAdapter().getItemCount() == 2);
        rows = shown(detail.walletCashDetailRecycler);
        assertTrue(rows, rows.contains("|提现金额|20.5元|"));
    }

    @Test
    public void withdrawDetailListsWithdrawalsWithStatus() {
        withdrawn();
        // 170.00 earned minus 50 withdrawn leaves 120.00.
        WalletWithdrawDetailActivity detail = open(wallet("120.00"), R.id.wallet_withdraw_container, WalletWithdrawDetailActivity.class);
        AppTestSupport.waitUntil(() -> detail.walletCashDetailRecycler.getAdapter().getItemCount() == 2);
        String rows = shown(detail.walletCashDetailRecycler);
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        // The list starts with the current month header, 50元, the bank name and a date in that
        // month, and ends with the amount and the not-yet-verified status.
        assertTrue(rows, rows.startsWith(month + "|提现金额|50元|建设银行|" + month));
        assertTrue(rows, rows.endsWith("|50|" + str(R.string.wallet_text_order_not_yet_verify) + "|"));
    }

    @Test
    public void withdrawToDefaultCardLowersBalance() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        earn(me.getToken());
        addCard(me, "6217000033334444");
        WalletWithdrawActivity withdraw = open(wallet("170.00"), R.id.btn_wallet_withdraw, WalletWithdrawActivity.class);
        // The default card appears only once the card list has loaded, so amount and submit come
        // after.
        AppTestSupport.waitUntil(() -> "6217000033334444".equals(withdraw.mBankNum.getText().toString()));
        withdraw.mInputAmount.setText("100");
        AppTestSupport.click(withdraw.mBtnWithdraw);
        // peekNextStartedActivity waits without taking the intent, which the next line then takes.
        AppTestSupport.waitUntil(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertEquals(WalletWithDrawVerifyActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // The server has already deducted the amount: 170.00 minus 100 is 70.00.
        assertEquals("70.00", AppTestSupport.api().getWalletInfo(me.getToken()).toBlocking().first().getUsermap().getWithdrawableAmount());
    }

    /** 提现金额的检查依次为：空、0、超过可提现余额、没有银行卡 */
    @Test
    public void withdrawAmountChecksInOrder() {
        earn(AppTestSupport.loggedIn().getToken());
        WalletWithdrawActivity withdraw = open(wallet("170.00"), R.id.btn_wallet_withdraw, WalletWithdrawActivity.class);
        // The add-card entry shows when no card is bound, which is the state the last case needs.
        AppTestSupport.waitUntil(() -> withdraw.mAddCardContainer.getVisibility() == View.VISIBLE);
        // The checks run in order; "171" is 1 over 170.00, and "170" passes every amount check and
        // stops at the missing card.
        String[][] cases = {{"", str(R.string.wallet_text_input_cash)}, {"0", str(R.string.wallet_text_balance_none)},
                {"171", str(R.string.wallet_text_withdraw_max_tip, "170.00")}, {"170", str(R.string.wallet_text_add_card_pls)}};
        for (String[] c : cases) {
            withdraw.mInputAmount.setText(c[0]);
            AppTestSupport.click(withdraw.mBtnWithdraw);
            // The input is used as the failure message so that a mismatch names its case.
            assertEquals(c[0], c[1], toast());
        }
        // No check lets the verify screen start.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void addBankCardWithSmsCodeAndChosenBank() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        WalletWithdrawActivity withdraw = open(wallet("0.00"), R.id.btn_wallet_withdraw, WalletWithdrawActivity.class);
        AppTestSupport.waitUntil(() -> withdraw.mAddCardContainer.getVisibility() == View.VISIBLE);
        WalletAddBankActivity add = open(withdraw, R.id.wallet_add_bank_container, WalletAddBankActivity.class);
        add.etWalletCardOwnerName.setText("张三");
        add.etWalletCardNumber.setText("6222000055556666");
        add.etWalletPhoneNumber.setText(me.getMobile());
        AppTestSupport.click(add.tvWalletGetCode);
        // The countdown text appears once the code request has been answered, and the toast
        // confirms it was sent.
        AppTestSupport.waitUntil(() -> add.tvWalletGetCode.getText().toString().matches("\\d+s后重新获取"));
        assertEquals("验证码已发送", toast());
        assertFalse(add.tvWalletGetCode.isClickable());
        // Running the main looper 60 seconds ahead plays out the whole countdown, after which the
        // button text resets.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", add.tvWalletGetCode.getText().toString());

        AppTestSupport.click(add.mWalletArrow);
        // The bank list is opened for a result, so the request is kept to hand the result back
        // later.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        WalletChooseOpenBankActivity banks = Robolectric.buildActivity(WalletChooseOpenBankActivity.class, request.intent).setup().get();
        AppTestSupport.waitUntil(() -> banks.mOpenBankRecycler.getAdapter().getItemCount() > 1);
        // Called only to lay out the list, so that getChildAt(1) exists.
        shown(banks.mOpenBankRecycler);
        AppTestSupport.click(banks.mOpenBankRecycler.getChildAt(1));
        assertTrue(banks.isFinishing());
        // The result is delivered by hand because the two activities were built separately and
        // Robolectric does not pass results between them.
        shadowOf(add).receiveResult(request.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("建设银行", add.mAddBankName.getText().toString());

        add.etWalletInputCode.setText(server.lastCode(me.getMobile()));
        AppTestSupport.click(add.findViewById(R.id.wallet_btn_add_card_confirm));
        AppTestSupport.waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        // After adding, the screen starts the card list, where the new card comes first and is
        // marked default.
        WalletChooseBankActivity list = Robolectric.buildActivity(WalletChooseBankActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        AppTestSupport.waitUntil(() -> shown(list.recyclerChooseCard).startsWith("建设银行|6222000055556666|默认|"));
    }

    @Test
    public void chooseBankSetsDefaultDeletesAndHandsCardBack() {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        addCard(me, "6217000077770001");
        addCard(me, "6217000077770002");
        WalletWithdrawActivity withdraw = open(wallet("0.00"), R.id.btn_wallet_withdraw, WalletWithdrawActivity.class);
        // The first card added becomes the default one the withdraw form shows.
        AppTestSupport.waitUntil(() -> "6217000077770001".equals(withdraw.mBankNum.getText().toString()));
        WalletChooseBankActivity choose = open(withdraw, R.id.wallet_default_card_container, WalletChooseBankActivity.class);
        RecyclerView cards = choose.recyclerChooseCard;
        AppTestSupport.waitUntil(() -> shown(cards).contains("|6217000077770002|"));
        // Row 1 holds the second card, 0002.
        AppTestSupport.click(cards.getChildAt(1).findViewById(R.id.wallet_item_set_default));
        AppTestSupport.waitUntil(() -> shown(cards).contains("6217000077770002|默认|"));
        assertEquals("设置成功", toast());
        // Setting 0002 as default moves it to row 0 and 0001 to row 1, so deleting row 1 removes
        // 0001.
        AppTestSupport.click(cards.getChildAt(1).findViewById(R.id.wallet_text_release_bank_card));
        AppTestSupport.waitUntil(() -> !shown(cards).contains("6217000077770001"));
        assertEquals("删除成功", toast());
        // Tapping a card starts the withdraw form with that card in the intent and finishes the
        // list.
        AppTestSupport.click(cards.getChildAt(0).findViewById(R.id.wallet_card_container));
        Intent back = shadowOf(choose).getNextStartedActivity();
        assertTrue(choose.isFinishing());
        WalletWithdrawActivity chosen = Robolectric.buildActivity(WalletWithdrawActivity.class, back).setup().get();
        assertEquals("6217000077770002", chosen.mBankNum.getText().toString());
    }

    /** 选卡列表（WalletChooseBankAdapter）只给默认卡（isDefault 为 "1"）标"默认" */
    @Test
    public void chooseBankAdapterLabelsOnlyTheDefaultCard() {
        WalletMyBankListBean cards = new Gson().fromJson("{\"backCardList\":[{\"cardNumber\":\"6217\",\"isDefault\":\"1\"},"
                + "{\"cardNumber\":\"6218\",\"isDefault\":\"0\"}]}", WalletMyBankListBean.class);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Built on its own with a null second argument; the test only reads labels and never
        // clicks.
        list.setAdapter(new WalletChooseBankAdapter(cards, null, list.getContext()));
        String rows = shown(list);
        // The default row shows 默认, and the other row has an empty label, hence "||".
        assertTrue(rows, rows.contains("|6217|默认|") && rows.contains("|6218||"));
    }

    @Test
    public void testScreenShowsWithdrawalGroups() {
        withdrawn();
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Two items: the month header and the one withdrawal row, the same grouping as the
        // withdrawal detail list.
        AppTestSupport.waitUntil(() -> test.recycler.getAdapter().getItemCount() == 2);
        assertTrue(shown(test.recycler).contains("|提现金额|50元|建设银行|"));
    }
}
