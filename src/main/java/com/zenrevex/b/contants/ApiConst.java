/*
 * Holds app-wide constants: server endpoints, and the int codes the rest of the app compares
 * against. Groups reuse the same small numbers; 0, for example, is SUCCESS_CODE, STATE_UNKNOWN,
 * TAG_DISPATCH_ORDER and STATUS_ORDER_CREATE, so a value only means something within its group.
 * Order statuses run 0 through 10, with -1 for an abnormal order. C-side roles take 1 to 3 and
 * B-side roles take 4 to 6, so the two role ranges never overlap. BANK_CARD_IS_DEFAULT is the
 * string "1", so it must be compared with equals, not as an int.
 */
package com.zenrevex.b.contants;

/**
 * Final fields set from literals are compile-time constants that Java copies into each class that
 * reads them, so changing one means recompiling those classes. BASE_SERVER_URL, EMERGENCY_PHONE
 * and CURRENT_WS_URL are not final: they are read at run time and any class can reassign them.
 */
public class ApiConst {
    /**
     * Relative path segment ending in a slash, so a following relative name joins directly; app/
     * followed by login gives app/login.
     */
    public static final String URL_COMMON = "app/";

    /**
     * Kept as a string so it is passed on digit for digit and never parsed as a number.
     */
    public static  String EMERGENCY_PHONE ="4001234567";

    //-------------------请求状态-------------------------------
    public static String BASE_SERVER_URL = "http://203.0.113.10/";

    /**
     * Complete WebSocket URL with its own port. It is not derived from BASE_SERVER_URL, so
     * reassigning that field leaves this one unchanged.
     */
    public static final String BEFORE_TAKE_ORDER="ws://203.0.113.10:9403/ws";

    /**
     * Same host as BEFORE_TAKE_ORDER; the two constants differ only in port number.
     */
    public static final String AFTER_TAKE_ORDER="ws://203.0.113.10:9405/ws";

    /**
     * 起租金
     */
    public static final int AFTER_CARFARE_CODE = 52002;
    /**
     * 服务费
     */
    public static final int AFTER_SERVE_FEE_CODE = 52004;
    /**
     * 订单取消
     */
    public static final int ORDER_CANCEL_CODE = 52005;
    /**
     * 派单
     */
    public static final int DISPATCH_ORDER_CODE = 53000;
    /**
     * 无效订单
     */
    public static final int ORDER_INVALID_CODE = 53001;
    /**
     * 超时订单
     */
    public static final int ORDER_OVERDUE_CODE = 53002;
    /**
     * 重新报价
     */
    public static final int B_REQUOTATION_CODE = 53003;
    /**
     * 抢单
     */
    public static final int ROB_ORDER_CODE = 53004;
    /**
     * 未知状态
     */
    public static final int STATE_UNKNOWN = 0;
    /**
     * 正在加载中
     */
    public static final int STATE_LOADING = 1;
    /**
     * 错误状态
     */
    public static final int STATE_ERROR = 2;
    /**
     * 空数据状态
     */
    public static final int STATE_EMPTY = 3;
    /**
     * 成功状态
     */
    public static final int STATE_SUCCESS = 4;
    /**
     * 服务异常
     */
    public static final int SERVER_ERROR = 500;
    /**
     * 请求成功码
     */
    public static final int SUCCESS_CODE = 0;
    /**
     * 授权异常
     */
    public static final int AUTH_ERROR = 401;
    /**
     * 接单
     */
    public static final int TAG_DISPATCH_ORDER = 0;
    /**
     * 抢单
     */
    public static final int TAG_ROB_ORDER = 1;
    /**
     * 订单创建中
     */
    public static final int STATUS_ORDER_CREATE = 0;
    /**
     * 订单未支付超出费用
     */
    public static final int STATUS_ORDER_UNPAIDOUTFEE = 1;
    /**
     * 订单已支付超出费用
     */
    public static final int STATUS_ORDER_PAIDOUTFEE = 2;
    /**
     * 订单已到达
     */
    public static final int STATUS_ORDER_ARRIVED = 3;
    /**
     * 订单未支付服务费
     */
    public static final int STATUS_ORDER_UNPAIDSERVICEFEE = 4;
    /**
     * 订单已支付服务费
     */
    public static final int STATUS_ORDER_PAIDSERVICEFEE = 5;
    /**
     * 订单还未被抢
     */
    public static final int STATUS_ORDER_NOACCEPTED = 6;
    /**
     * 用户C取消了订单
     */
    public static final int STATUS_ORDER_CUSERCANCELED = 7;
    /**
     * B端取消了订单
     */
    public static final int STATUS_ORDER_BUSERCANCELED = 8;
    /**
     * C端没有按时支付服务费
     */
    public static final int STATUS_ORDER_CUSERTIMEOUTUNPAID = 9;
    /**
     * 订单完成
     */
    public static final int STATUS_ORDER_COMPLETETED = 10;
    /**
     * 订单异常
     */
    public static final int STATUS_ORDER_ABNORMAL = -1;
    //-------------------请求状态-------------------------------
    /**
     * 车型
     */
    public static final int SERVE_TYPE = 1;
    /**
     * 轮胎规格车型
     */
    public static final int TYRE_SPEC = 2;
    /**
     * 每页展示最大数量
     */
    public static final int PAGE_LIMIT = 20;
    /**
     * 银行卡为默认卡
     */
    public static final String BANK_CARD_IS_DEFAULT = "1";
    /**
     * 支出
     */
    public static final int EXPENSES = 1002;
    /**
     * 取消订单原因
     */
    public static final int CANCEL_ORDER_REASON = 3;
    /**
     * C端经纪人
     */
    public static final int C_FLEET_MANAGER = 2;
    /**
     * C端车主
     */
    public static final int C_FLEET_USER = 3;
    /**
     * C端散户
     */
    public static final int C_PERSONAL_USER = 1;
    /**
     * B端车主
     */
    public static final int B_FLEET_USER = 6;
    /**
     * B端经纪人
     */
    public static final int B_FLEET_MANAGER = 5;
    /**
     * B端宿主
     */
    public static final int B_PERSONAL_USER = 4;
    /**
     * C端评价数据
     */
    public static final int CTOB_COMMENT_LABEL = 4;
    /**
     * B端评价数据
     */
    public static final int BTOC_COMMENT_LABEL = 5;

    /**
     * 列表刷新周期
     */
    public static final int UPDATE_DURATION = 5000;

    /**
     * 当前使用的ws链接
     */
    public static String CURRENT_WS_URL = "";
}
