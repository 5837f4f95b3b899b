/*
 * Collects the int request and type codes and the string keys the app passes between screens and
 * handlers. The ints are grouped by purpose and are not unique across the class: 1 is at once
 * REQUEST_LIST_CODE, CODE_REGISTER, ALIPAY_PAY, PERSON_CER and EDIT_NICKNAME. The string keys, by
 * contrast, all differ from one another.
 */
package com.zenrevex.b.contants;

public class IdentifierConst {
    public static final String EXTRA_ITEM = "data";
    public static final int REQUEST_LIST_CODE = 1;
    public static final int CHOOSE_BANK_CARD_ACTIVITY_RESULT = 1000;
    /**
     * Equal to POINT_USE_RULE (111), so wherever both reach one handler, the value alone cannot
     * tell them apart.
     */
    public static final int CHOOSE_MY_BANK_CARD_CODE = 111;

    public static final String KEY_CANCEL_ORDER_REASON = "key_cancel_reason";

    public static final int REQUEST_CAMERA_CODE = 2;

    public static final int REQUEST_REGISTER = 5;
    //添加账号
    public static final int REQUEST_ADD_ACCOUNT = 4;

    /**
     * Shares 2 with REQUEST_CAMERA_CODE, CODE_ALTER, WX_PAY, BUSINESS_CER and EDIT_MOBILE, so
     * check the group before comparing.
     */
    public static final int COLLECT_DEL = 2;

    public static final int REQUEST_ALTER_PSW = 6;

    public static final int REQUEST_PERSON_INFO = 7;

    public static final int REQUEST_LOGIN = 8;

    public static final int REQUEST_ADD_CAR = 27;


    public static final int REQUEST_CANCEL_ORDER_CHOOSE_REASON =2000;


    public static final int REQUEST_AFTER_PERMISSION =1001;


    /**
     * Not final, so it can be reassigned at run time, and every reader then sees the new value.
     */
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    // 支付宝支付
    public static final int ALIPAY_PAY = 1;
    // 微信支付
    public static final int WX_PAY = 2;
    // 个人身份证认证
    public static final int PERSON_CER = 1;
    // 营业执照认证
    public static final int BUSINESS_CER = 2;

    public static final String DEFAULT_BANK_CARD_KEY = "default_card";

    public static final String KEY_JPUSH_PAY ="key_jpush_pay";

    //编辑昵称
    public static final int EDIT_NICKNAME=1;
//编辑电话
    public static final int EDIT_MOBILE=2;
    //编辑邮箱
    public static final int EDIT_EMAIL=3;
    //编辑真实名字
    public static final int EDIT_USERNAME=11;
    /**
     * The EDIT_ codes are not contiguous (1, 2, 3, 11 and 122), so no single range check covers
     * them.
     */
    public static final int EDIT_ID_NUMBER = 122;

    public static final int TYPE_DETAIL_REST = 28;

    public static final int TYPE_LIST_REST = 29;

    public static final int TYPE_PERSONAL = 0;

    public static final int TYPE_TEAM = 1;


    /**
     * Paired with CODE_ALTER (2). These are the same numbers as ALIPAY_PAY and WX_PAY but carry a
     * separate meaning.
     */
    public static final int CODE_REGISTER = 1;

    public static final int CODE_ALTER = 2;

    public static final int CODE_GET_USERINFO = 123;

    public static final int REQUEST_CODE_SELECT_PICTURE = 12;

    public static final int REQUEST_CODE_MSG = 13;

    public static final int REQUEST_CODE_ADDCOMMENT = 14;

    public static final int REQUEST_CODE_SELECT_ADDRESS = 15;
    //添加地址
    public static final int REQUEST_CODE_ADD_ADDRESS = 16;
    public static final int REQUEST_CODE_SELECT_MY_ADDRESS = 17;

    //实名人车店
    public static final int REQUEST_CODE_IDENCER = 26;

    public static final int REQUEST_CODE_FIRM = 23;

    public static final int REQUEST_CODE_BASEINFO = 24;

    public static final int REQUEST_CODE_ADD_BANK = 25;
    // 积分使用规则
    public static final int POINT_USE_RULE = 111;

    public static final int TYPE_RECHARGE = 30;

    public static final int REQUEST_CODE_BIND_PHONE =31;
    // 支付宝、微信返回
    public static final int PAY_BACK = 20;

    public static final String KEY_CHANGE_CAR_TYPE = "key_change_car_type";
    public static final String KEY_WEIXIN_PAY_REASULT_REASON ="wx_pay_result";
    public static final String KEY_JPUSH_ALL_DRIVER_POSITION = "key_jpush_all_driver_position";

    public static final String KEY_JPUSH_DRIVER_CANCEL_ORDER = "key_jpush_driver_cancel_order";

    public static final String KEY_JPUSH_DRIVER_IS_ORDERS = "key_jpush_driver_is_orders";

    public static final String KEY_JPUSH_AFTERORDER_DRIVER_POSITION = "key_jpush_afterorder_driver_position";

}
