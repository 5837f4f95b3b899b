/*
 * Describes one withdrawal record with seven private strings (amount, card name, apply time, order
 * number, status, account and logo), exposed through plain accessors and printed by toString.
 * Unlike most beans here it does not extend BaseBean. All values, including the amount and the
 * status, stay text, so callers do any numeric parsing or status comparison.
 */
package com.zenrevex.b.bean;

public class WalletWithdrawBean  {

    /**
     * 提款金额
     */
    private String withdrawAmount;
    /**
     * 银行卡名称
     */
    private String bankCardName;
    /**
     * 申请时间
     */
    private String applyTime;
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

    /**
     * Returns the amount as text, so a caller that needs a number must parse it and handle null or
     * malformed input.
     */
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

    public String getApplyTime()
    {
        return applyTime;
    }

    public void setApplyTime(String applyTime)
    {
        this.applyTime = applyTime;
    }

    public String getWithdrawOrderNo()
    {
        return withdrawOrderNo;
    }

    public void setWithdrawOrderNo(String withdrawOrderNo)
    {
        this.withdrawOrderNo = withdrawOrderNo;
    }

    /**
     * Status is a string here, unlike the int status in the order beans, so callers compare it as
     * text.
     */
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

    /**
     * Puts each field in single quotes, so a null field prints as 'null' inside the quotes; for
     * example an unset status gives status='null'.
     */
    @Override
    public String toString()
    {
        return "WalletWithdrawBean{" +
                "withdrawAmount='" + withdrawAmount + '\'' +
                ", bankCardName='" + bankCardName + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", withdrawOrderNo='" + withdrawOrderNo + '\'' +
                ", status='" + status + '\'' +
                ", account='" + account + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
