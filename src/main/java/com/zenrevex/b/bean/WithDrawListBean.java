/*
 * Holds a totalAmount string and a list of WithDrawBean records on top of BaseBean. Each record
 * carries the same seven private strings as WalletWithdrawBean, except that it has withdrawTime
 * where that class has applyTime, and it adds no toString. The accessors pass values through
 * unchanged and do no parsing or summing.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class WithDrawListBean extends BaseBean {


    /**
     * Stored independently of the list; no code here computes it from the records' withdrawAmount
     * values or checks that it matches them.
     */
    private String totalAmount ;

    /**
     * Stored and returned by reference, so caller edits to the list show through this bean.
     */
    private List<WithDrawBean> withDrawBeanList ;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<WithDrawBean> getWithDrawBeanList() {
        return withDrawBeanList;
    }

    public void setWithDrawBeanList(List<WithDrawBean> withDrawBeanList) {
        this.withDrawBeanList = withDrawBeanList;
    }

    /**
     * A non-static inner class that also extends BaseBean, so direct construction needs an
     * enclosing WithDrawListBean instance.
     */
    public class WithDrawBean extends BaseBean {
        /**
         * 提款金额
         */
        private String withdrawAmount;
        /**
         * 银行卡名称
         */
        private String bankCardName;
        /**
         * 提款时间
         */
        private String withdrawTime;
        /**
         * 提款单号
         */
        private String withdrawOrderNo;
        /**
         * 提款状态
         */
        private String status;

        /**
         * 提款账号
         */
        private String account;
        /**
         * 银行logo
         */
        private String logo;

        public String getWithdrawAmount()
        {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount)
        {
            this.withdrawAmount = withdrawAmount;
        }

        public String getBankCardName()
        {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName)
        {
            this.bankCardName = bankCardName;
        }

        /**
         * A plain string with no date parsing; the caller decides how to format it or sort by it.
         */
        public String getWithdrawTime()
        {
            return withdrawTime;
        }

        public void setWithdrawTime(String withdrawTime)
        {
            this.withdrawTime = withdrawTime;
        }

        public String getWithdrawOrderNo()
        {
            return withdrawOrderNo;
        }

        public void setWithdrawOrderNo(String withdrawOrderNo)
        {
            this.withdrawOrderNo = withdrawOrderNo;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String getAccount()
        {
            return account;
        }

        public void setAccount(String account)
        {
            this.account = account;
        }

        public String getLogo()
        {
            return logo;
        }

        public void setLogo(String logo)
        {
            this.logo = logo;
        }

    }
}
