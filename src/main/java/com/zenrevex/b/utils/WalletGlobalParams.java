package com.zenrevex.b.utils;

/**
 * 静态参数维护类。
 */
public class WalletGlobalParams {

    /** 选中银行卡  */
    public static final String SELECT_BANK_CARD = "checked_bank";

    /** 余额  */
    public static String balance;

}
