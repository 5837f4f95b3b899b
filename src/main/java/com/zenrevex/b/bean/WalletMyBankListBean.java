/*
 * Response whose backCardList holds MyBankBean entries with bid, name, cardNumber, logo and
 * isDefault.
 */
package com.zenrevex.b.bean;

import java.io.Serializable;
import java.util.List;

public class WalletMyBankListBean extends BaseBean {
    List<MyBankBean> backCardList;

    public List<MyBankBean> getBackCardList() {
        return backCardList;
    }

    /**
     * Serializable so an entry can travel in an Intent or Bundle. isDefault is a String, not a
     * boolean.
     */
    public static class MyBankBean implements Serializable {
        String bid;
        String name;
        String cardNumber;
        String logo;
        String isDefault;

        public String getBid() {
            return bid;
        }

        public String getName() {
            return name;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getLogo() {
            return logo;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
