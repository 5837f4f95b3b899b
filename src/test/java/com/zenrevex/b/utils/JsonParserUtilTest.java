/*
 * Runs under Robolectric and checks the two wallet parsers of JsonParserUtil. Each month key under
 * withdrawOrderList or walletRecordList must become one group tagged with that key, whose entries
 * keep the order of its list and carry each JSON field as sent. Empty input or a reply holding
 * only an error code and message must give an empty list rather than null or an exception.
 */
package com.zenrevex.b.utils;

import com.zenrevex.b.bean.WalletIncomeBean;
import com.zenrevex.b.bean.WalletIncomeGroupBean;
import com.zenrevex.b.bean.WalletWithdrawBean;
import com.zenrevex.b.bean.WalletWithdrawGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 钱包明细的解析：按月的分组各带其条目，缺数据时为空列表
 */
@RunWith(RobolectricTestRunner.class)
public class JsonParserUtilTest {
    /**
     * The four %s fill, in order, the order-number suffix, amount, apply time and status, so
     * suffix 3 gives withdrawOrderNo "W3"; account, bank name and logo are the same in every
     * entry.
     */
    static final String WITHDRAWAL_JSON = "{\"withdrawOrderNo\":\"W%s\",\"withdrawAmount\":\"%s\",\"applyTime\":\"%s\",\"account\":\"6217\",\"bankCardName\":\"建设银行\",\"logo\":\"l\",\"status\":\"%s\"}";

    @Test
    public void withdrawalsGroupedByTagWithTheirOwnFields() {
        String json = "{\"code\":0,\"withdrawOrderList\":{\"2024-06\":{\"list\":[" + String.format(WITHDRAWAL_JSON, 3, "30", "2024-06-02", "2")
                + "," + String.format(WITHDRAWAL_JSON, 2, "20", "2024-06-01", "0") + "]},\"2024-05\":{\"list\":[" + String.format(WITHDRAWAL_JSON, 1, "10", "2024-05-09", "-1") + "]}}}";
        // Groups are keyed by time tag so the checks do not depend on the order in which the
        // parser returns the months.
        Map<String, List<WalletWithdrawBean>> groups = new HashMap<>();
        for (WalletWithdrawGroupBean g : JsonParserUtil.parseWalletWithDrawJsonOfCaoDan(json)) groups.put(g.getTimeTag(), g.getWithdrawBeanList());
        assertEquals(2, groups.size());
        List<WalletWithdrawBean> june = groups.get("2024-06");
        // Joining five fields into one string lets a single assertion show which field differs;
        // the first June entry must be W3 because it comes first in the JSON.
        assertEquals("W3 30 2024-06-02 2 6217", june.get(0).getWithdrawOrderNo() + " " + june.get(0).getWithdrawAmount() + " "
                + june.get(0).getApplyTime() + " " + june.get(0).getStatus() + " " + june.get(0).getAccount());
        assertEquals("W2", june.get(1).getWithdrawOrderNo());
        // Status stays the string it was sent as, a negative value included.
        assertEquals("-1", groups.get("2024-05").get(0).getStatus());
        assertTrue(JsonParserUtil.parseWalletWithDrawJsonOfCaoDan("").isEmpty());
        // A login-expired reply has no withdrawOrderList, so the parser must give an empty list.
        assertTrue(JsonParserUtil.parseWalletWithDrawJsonOfCaoDan("{\"code\":401,\"msg\":\"登录已失效\"}").isEmpty());
    }

    @Test
    public void incomeGroupedByTag() {
        String json = "{\"code\":0,\"walletRecordList\":{\"2024-06\":{\"list\":[{\"amount\":\"170.00\",\"createTime\":\"2024-06-02 10:00:00\",\"orderNo\":\"R2\",\"categroyInfo\":\"救援收入\"},"
                + "{\"amount\":\"90.00\",\"createTime\":\"2024-06-01 10:00:00\",\"orderNo\":\"R1\",\"categroyInfo\":\"救援收入\"}]}}}";
        List<WalletIncomeGroupBean> groups = JsonParserUtil.parseWalletIncomeJson(json);
        assertEquals(1, groups.size());
        assertEquals("2024-06", groups.get(0).getTimeTag());
        WalletIncomeBean first = groups.get(0).getIncomeBeanList().get(0);
        // categroyInfo is spelled this way both as the JSON key and in the getter, so both must
        // match.
        assertEquals("R2 170.00 2024-06-02 10:00:00 救援收入", first.getOrderNo() + " " + first.getAmount() + " " + first.getCreateTime() + " " + first.getCategroyInfo());
        assertEquals("R1", groups.get(0).getIncomeBeanList().get(1).getOrderNo());
        assertTrue(JsonParserUtil.parseWalletIncomeJson("{\"code\":401,\"msg\":\"登录已失效\"}").isEmpty());
        assertTrue(JsonParserUtil.parseWalletIncomeJson("").isEmpty());
        // Only the income parser is checked with null input here.
        assertTrue(JsonParserUtil.parseWalletIncomeJson(null).isEmpty());
    }
}
