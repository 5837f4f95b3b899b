/*
 * Validates passwords: "abc123" passes, "123456" and "abcdef" fail, and null throws.
 */
package com.zenrevex.b.utils;

public class StringUtil {

    /**
     * 密码为6-16位的字母和数字组合（须同时包含字母和数字）
     */
    public static boolean isPsw(String psw) {
        return psw.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }
}
