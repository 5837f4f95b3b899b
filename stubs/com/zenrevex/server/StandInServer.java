// Stand-in for the rescue service's backend, which can't be had here: ApiService's calls under /app/ (WalletHttpUtils'
// posts too), the share pages and the order WebSocket /ws, on okhttp's mockwebserver at 127.0.0.1, state in memory.
// Start: mvn -q compile exec:java [-Dexec.args=PORT] (18080). Tests: StandInServer.start(0), port(), lastCode(mobile).
// The customer's side, as routes (query or form) and as the methods of the same names; they answer
// {"code":0,"orderNo":..,"drivers":[drivers offered]} or {"code":1,"msg":why not}:
//   /customer/order?lon=116.45&lat=39.92&address=建国路&project=搭电,换胎&grab=false   (createOrder) a dispatch (53000) to
//       the nearest on-duty driver, or with grab=true a grab order (53004) to all of them; optional customer fields
//       name, mobile, cardNumber, tyreSandard, tyreCount, malfunctionDescribe, voice, headPic, faultPicture (urls, comma-separated),
//       createTime (ms: an order placed earlier)
//   /customer/expire?orderNo=R1001&code=53002 (53001 invalid, 53002 overdue)   /customer/cancel?orderNo=R1001 (52005)
//   /customer/payFare?orderNo=R1001&message=请快点 (52002)   /customer/payService?orderNo=R1001&payType=微信支付 (52004)
//   /customer/requote?orderNo=R1001 (53003)   /customer/position?mobile=13800000000 (the driver's last position)
// The customer's payments and re-quote (52002, 52004, 53003) go as pushes to the driver's alias (his mobile) on the push
// WebSocket /push?alias= that the push stand-in (JPushInterface) holds; pushes to an alias not connected wait for it.
// Its own pictures /files/img{n}.png (ads, photos) and /files/img-bank{n}.png (bank logos) are solid-colour PNGs, a colour per n.
package com.zenrevex.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer extends Dispatcher {
    /** 收费：起步范围（公里）、起步价、超出每公里价、平台抽成（出车费的百分比） */
    static final double FIXED_SCOPE = 10, FIXED_PRICE = 100, OUT_SCOPE_PRICE = 5, OUT_FEE_PERCENT = 10;
    /** 字典（did 为 status*100+序号）：1 服务类型（名称:价格），2 轮胎规格，3 取消原因，4 C评B标签，5 B评C标签 */
    static final String[][] DICT = {{}, {"拖车:300", "搭电:80", "换胎:100", "送油:60", "补胎:50"}, {"11R22.5", "12R22.5", "295/80R22.5"},
            {"等待太久", "问题已解决", "价格太高"}, {"服务专业", "到达及时", "态度好"}, {"态度好", "积极配合", "描述准确", "定位准确", "态度差", "干扰工作", "定位不准"}};
    static final String[][] CAR_TYPES = {{"牵引车", "解放J6", "东风天龙"}, {"载货车", "重汽豪沃", "陕汽德龙"}, {"救援车", "清障车", "平板拖车"}};
    static final String[] BANKS = {"工商银行", "建设银行", "农业银行", "中国银行", "招商银行"};
    /** 车辆认证的表单字段 -> MyCarAuthItem 的字段 */
    static final String[] CAR = {"cardNumber", "card_number", "carType", "car_type", "carRegistDate", "car_regist_date", "is_audit", "is_audit",
            "identityCardFrontFile", "identity_card_front", "identityCardReverseFile", "identity_card_reverse", "drivePictureFile", "drive_picture",
            "travelPictureFile", "travel_picture", "travelDeputyPictureFile", "travel_deputy_picture", "qualificationFiles", "qualification"};
    /** 替身图片的颜色，第 n 张取 n % 5 */
    static final int[] IMAGE_COLOURS = {0x3399FF, 0x009966, 0xCC0000, 0xFFB300, 0x663399};
    static final Pattern PART_NAME = Pattern.compile(" name=\"([^\"]*)\"");

    final MockWebServer server = new MockWebServer();
    final Gson gson = new Gson();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), lastCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    /** 推送别名 -> 其连接；未连接时的推送先存着 */
    final Map<String, WebSocket> aliases = new HashMap<>();
    final Map<String, List<String>> held = new HashMap<>();
    final Map<String, JsonObject> positions = new HashMap<>();
    int seq = 1000;

    static class User {
        String mobile, password, star = "5.0";
        int role, refusals;
        boolean onDuty;
        long dutySince, online;
        /** UserInfoBean.User 的字段 */
        Map<String, Object> info = new HashMap<>(), car, shop;
        List<Map<String, Object>> points = new ArrayList<>(), messages = new ArrayList<>(), cards = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    static class Order {
        /** CommonOrderBean 的字段 */
        final Map<String, Object> bean = new LinkedHashMap<>();
        String no, driver, project;
        double lon, lat, service, outFee, income;
        int status = 6;//STATUS_ORDER_NOACCEPTED
        long created = System.currentTimeMillis();
        List<String> offered = new ArrayList<>();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 请求参数：查询串、表单、multipart（文件存下，值为其地址）、JSON 体（"json"）与 token 头 */
    static class Params extends HashMap<String, List<String>> {
        void add(String k, String v) {
            computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        void add(HttpUrl url) {
            for (String k : url.queryParameterNames()) for (String v : url.queryParameterValues(k)) add(k, v);
        }

        String p(String k) {
            return containsKey(k) ? get(k).get(0) : null;
        }

        int i(String k) {
            return Integer.parseInt(p(k));
        }
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.server.setDispatcher(s);
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("StandInServer listening on 127.0.0.1:" + s.port() + " (app: -Dzenrevex.server=127.0.0.1:" + s.port() + ")");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** 最近一次"短信"发给该手机号的验证码 */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** 司机最近一次经 WebSocket 发来的位置（BCarPositionBean） */
    public synchronized JsonObject position(String mobile) {
        return positions.get(mobile);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(new Socket());
        if (path.equals("/push")) return new MockResponse().withWebSocketUpgrade(new Push(url.queryParameter("alias")));
        if (path.startsWith("/files/")) {
            byte[] file = path.startsWith("/files/img") ? image(path) : files.get(path.substring(7));
            return file == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(file));
        }
        if (path.equals("/h5/b/bshare/bshare.html")) {//推荐页：其标题是 share/{client} 的 client
            return html("<title>userB</title></head><body><p>邀请好友加入救援服务</p><button class=\"submit\">立即推荐</button>");
        }
        if (path.equals("/h5/share.html")) {//分享出去的页面
            return html("<title>救援服务</title></head><body><p>您的好友" + url.queryParameter("mobile") + "邀请您加入救援服务</p>");
        }
        Map<String, Object> answer;
        try {
            Params q = params(r, url);
            if (path.startsWith("/customer/")) answer = customer(path.substring(10), q);
            else if (path.startsWith("/app/")) answer = api(path.substring(5), q);
            else return new MockResponse().setResponseCode(404);
        } catch (Fail f) {
            answer = m("code", f.code, "msg", f.getMessage());
        } catch (RuntimeException e) {//缺参数、数字不对等
            answer = m("code", 500, "msg", "请求有误：" + e);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(answer));
    }

    Params params(RecordedRequest r, HttpUrl url) {
        Params q = new Params();
        q.add(url);
        if (r.getHeader("token") != null) q.add("token", r.getHeader("token"));
        String type = String.valueOf(r.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            String body = r.getBody().readString(StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (h < 0 || !name.find()) continue;
                String head = part.substring(0, h);
                byte[] value = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(++seq + ".jpg", value);
                    q.add(name.group(1), base() + "files/" + seq + ".jpg");
                } else {//Retrofit 的 @Part String 经 gson 成了 JSON 串
                    String v = new String(value, StandardCharsets.UTF_8);
                    q.add(name.group(1), head.contains("json") ? new JsonParser().parse(v).getAsString() : v);
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            q.add(HttpUrl.parse("http://form/?" + r.getBody().readUtf8()));
        } else if (type.contains("json")) {
            q.add("json", r.getBody().readUtf8());
        }
        return q;
    }

    /** ApiService 与 WalletHttpUtils 的调用，path 为 app/ 之后的部分 */
    Map<String, Object> api(String path, Params q) {
        String mobile = q.p("mobile");
        List<Object> list = new ArrayList<>();
        switch (path) {
            case "userBlogin": {
                User u = users.get(mobile);
                need(u != null && u.password.equals(q.p("password")), "手机号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, mobile);
                return ok("登录成功", "reslut", m("username", mobile, "nickname", u.info.get("nickname"), "mobile", mobile, "token", token, "role", u.role));
            }
            case "reg_send_code":
                need(!users.containsKey(mobile), "该手机号已注册");
                return sendCode("reg", mobile);
            case "register": {
                need(!users.containsKey(mobile), "该手机号已注册");
                need(q.p("password").equals(q.p("rePassword")), "两次输入的密码不一致");
                checkCode("reg", mobile, q.p("code"));
                User u = new User();
                u.mobile = mobile;
                u.password = q.p("password");
                u.role = q.i("role");
                u.info.put("nickname", "司机" + mobile.substring(Math.max(0, mobile.length() - 4)));
                users.put(mobile, u);
                point(u, 10, "注册奖励");
                message(u, "欢迎加入", "注册成功，完成认证后即可出车接单。");
                return ok("注册成功");
            }
            case "recovePasswordSenMsg":
                need(users.containsKey(q.p("phoneNumber")), "该手机号未注册");
                return sendCode("forget", q.p("phoneNumber"));
            case "recovePassword": {
                User u = users.get(q.p("username"));
                need(u != null, "该手机号未注册");
                need(q.p("password").equals(q.p("affirmPassword")), "两次输入的密码不一致");
                checkCode("forget", u.mobile, q.p("code"));
                u.password = q.p("password");
                return ok("密码已重置");
            }
            case "userBcommon/dictionaryList": {
                String[] items = DICT[q.i("status")];
                for (int i = 0; i < items.length; i++) {
                    String[] item = items[i].split(":");
                    list.add(m("did", String.valueOf(q.i("status") * 100 + i + 1), "name", item[0], "price", item.length > 1 ? item[1] : null));
                }
                return ok("成功", "dictionaryList", list);
            }
            case "userBcommon/carTypeList":
                for (int i = 0; i < CAR_TYPES.length; i++) {
                    List<Object> children = new ArrayList<>();
                    for (int j = 1; j < CAR_TYPES[i].length; j++) children.add(m("id", (i + 1) + "" + j, "name", CAR_TYPES[i][j]));
                    list.add(m("id", String.valueOf(i + 1), "name", CAR_TYPES[i][0], "children", children));
                }
                return ok("成功", "menuList", list);
            case "userBcommon/agreement":
                return ok("成功", q.i("role") == 4 ? "userBCarValue" : "userBStandValue", (q.i("role") == 4 ? "救援车主" : "救援门店")
                        + "服务协议：接单后按约定到达并如实报价，平台按出车费的" + (int) OUT_FEE_PERCENT + "%收取服务费。");
            case "property/AdsList":
                return ok("成功", "adsList", Arrays.asList(m("imageUrl", base() + "files/img1.png"), m("imageUrl", base() + "files/img2.png")));
            case "useBCenter/userBIntegralRule":
                return ok("成功", "settingValue", "<p>注册奖励10积分；每完成一单救援订单奖励10积分。</p>");
            case "userBWallet/walletInstructions":
                return ok("成功", "settingValue", "完成订单的收入计入余额；提现到绑定的银行卡，审核后到账。");
            case "userBWallet/reg_send_code":
                return sendCode("bank", mobile);
        }
        User u = users.get(tokens.get(q.p("token")));
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        String id = path.substring(path.lastIndexOf('/') + 1);
        switch (path.matches("message/\\w+/.+") ? path.substring(0, path.lastIndexOf('/')) : path) {
            case "userchildb/authenticationChildB":
                u.car = m("cid", String.valueOf(++seq));
            case "userchildb/updateAuthentication"://新认证与修改一样存下所给字段
                need(u.car != null && (q.p("cid") == null || u.car.get("cid").equals(q.p("cid"))), "认证信息不存在");
                for (int i = 0; i < CAR.length; i += 2) if (q.p(CAR[i]) != null) u.car.put(CAR[i + 1], i == 18 ? q.get(CAR[i]) : q.p(CAR[i]));
                if (q.p("brand") != null) {//车型 id：大类序号 + 子类序号
                    String[] type = CAR_TYPES[q.p("brand").charAt(0) - '1'];
                    u.car.put("brand", type[0] + type[q.p("brand").charAt(1) - '0']);
                }
                u.car.put("rescue_project", serviceNames(q.p("rescueProject")));
                return ok("提交成功，等待审核");
            case "userparentb/authenticationParentB":
                u.shop = new HashMap<>(q);
                u.shop.remove("token");
                u.shop.put("rescueProject", serviceNames(q.p("rescueProject")));
                return ok("提交成功，等待审核");
            case "userchildb/myauthentication":
                if (u.car == null) throw new Fail(1006, "尚未认证");
                return ok("成功", "userChildMap", u.car);
            case "updatePersonalData":
                for (String k : new String[]{"head_picture", "nickname", "sex"}) if (q.p(k) != null) u.info.put(k, q.p(k));
                return ok("修改成功");
            case "userc/queryUserCByUserId": {
                int points = 0;
                for (Map<String, Object> p : u.points) points += (int) p.get("addIntegral");
                u.info.put("current_integral", String.valueOf(points));
                return ok("成功", "userc", u.info);
            }
            case "personal/info": {
                String today = now().substring(0, 10);
                int count = 0;
                for (Order o : orders.values()) if (u.mobile.equals(o.driver) && o.bean.get("acceptTime").toString().startsWith(today)) count++;
                return ok("成功", "reslut", m("carType", u.car != null ? u.car.get("car_type") : u.shop != null ? "救援门店" : "未认证", "nickname", u.info.get("nickname"),
                        "amountTotal", money(income(u, today, null)), "starLevel", u.star, "orderTotal", String.valueOf(count), "isOut", u.onDuty ? 1 : 0,
                        "onlineTotal", u.online + (u.onDuty ? System.currentTimeMillis() - u.dutySince : 0)));
            }
            case "userBRescue/begin":
                if (!u.onDuty) u.dutySince = System.currentTimeMillis();
                u.onDuty = true;
                u.refusals = 0;
                return ok("出车成功");
            case "userBRescue/end":
                if (u.onDuty) u.online += System.currentTimeMillis() - u.dutySince;
                u.onDuty = false;
                return ok("收车成功");
            case "userBRescue/receiveOrder": {
                Order o = order(q.p("orderNo"));
                need(o.status == 6 && o.offered.contains(u.mobile), "订单已失效");
                o.driver = u.mobile;
                o.status = 1;
                o.outFee = round(fare(km(Double.parseDouble(q.p("lon")), Double.parseDouble(q.p("lat")), o.lon, o.lat)));
                o.bean.putAll(m("outFee", money(o.outFee), "acceptTime", now(), "userBNickName", u.info.get("nickname"), "userBMObile", u.mobile,
                        "userBCardNumber", u.car != null ? u.car.get("card_number") : null));
                for (String other : o.offered) if (!other.equals(u.mobile)) push(other, 53001, gson.toJson(offer(o)));
                return ok("接单成功", "resultMap", detail(o));
            }
            case "userBRescue/refuseOrder":
                order(q.p("orderNo")).offered.remove(u.mobile);
                return ok("已拒绝接单", "repulseCount", ++u.refusals);
            case "userBRescue/beginService":
                mine(u, q.p("orderNo"), 2).status = 3;
                return ok("已到达");
            case "userBRescue/submitOrder": {//AdmitServeListBean
                JsonObject admit = new JsonParser().parse(q.p("json")).getAsJsonObject();
                Order o = mine(u, admit.get("orderNo").getAsString(), 3);
                double sum = 0;
                for (JsonElement e : admit.getAsJsonArray("rescueProjectList")) {
                    JsonObject p = e.getAsJsonObject();
                    String pid = p.get("projectId").getAsString(), name = "其他费用", price = p.has("price") ? p.get("price").getAsString() : null;
                    if (!pid.equals("-1")) {
                        String[] item = DICT[1][Integer.parseInt(pid) - 101].split(":");
                        name = item[0];
                        price = item[1];
                    }
                    double total = Double.parseDouble(price) * p.get("count").getAsInt();
                    sum += total;
                    list.add(m("projectId", pid, "project", name, "price", price, "count", p.get("count").getAsString(), "totalPrice", money(total)));
                }
                o.service = round(sum);
                o.status = 4;
                o.bean.putAll(m("orderDetail", gson.toJson(list), "total", money(o.outFee + o.service)));
                return ok("检修单已提交");
            }
            case "userBRescue/insureCompleter": {
                Order o = mine(u, q.p("orderNo"), 5);
                o.status = 10;
                o.income = round(o.service + o.outFee * (100 - OUT_FEE_PERCENT) / 100);
                o.bean.putAll(m("completeTime", now(), "serviceStar", u.star));
                point(u, 10, "完成救援订单");
                message(u, "订单完成", "订单" + o.no + "已完成，收入" + money(o.income) + "元已计入钱包。");
                return ok("服务完成", "reslut", m("total", o.bean.get("total"), "serviceStar", u.star));
            }
            case "userBRescue/appraiseUserC": {
                Order o = mine(u, q.p("rescueOrderNo"), 10);
                need(o.bean.get("isBcAppraise").equals(0), "已评价过");
                o.bean.putAll(m("isBcAppraise", 1, "bcGrade", q.i("bcGrade"), "bcComments", q.p("bcComments"), "bcEvaluate", q.p("bcEvaluate")));
                return ok("评价成功");
            }
            case "useBCenter/userBRescueOrder": {//按接单时间从新到旧。未完成的（一个司机没几单）全在第 1 页的 unFinish，已完成的
                //按页在 finish；之后的页不带 unFinish，已无更多时 unFinish 为空列表（本页两者皆空，RescueOrderListActivity 停止加载更多）
                List<Order> mine = new ArrayList<>();
                for (Order o : orders.values()) if (u.mobile.equals(o.driver)) mine.add(o);
                mine.sort(Comparator.comparing((Order o) -> o.bean.get("acceptTime").toString()).reversed());
                List<Order> done = new ArrayList<>();
                for (Order o : mine) if (o.status <= 5) list.add(listItem(o)); else done.add(o);
                List<Object> finish = new ArrayList<>();
                for (Order o : page(done, q)) finish.add(listItem(o));
                Map<String, Object> pages = m("finish", finish);
                if (q.i("page") == 1) pages.put("unFinish", list);
                else if (finish.isEmpty()) pages.put("unFinish", new ArrayList<>());
                return ok("成功", "mapList", pages);
            }
            case "useBCenter/userBCenterOrderInfo":
                return ok("成功", "map", detail(mine(u, q.p("orderNo"), null)));
            case "userCCenter/integralDetail":
                return ok("成功", "resultMap", page(reversed(u.points), q));
            case "message/list":
                return ok("成功", "messageList", page(reversed(u.messages), q));
            case "message/info"://查看即已读：MessageActivity 打开未读消息时只在本地标为已读
                find(u.messages, "id", id).put("status", 1);
                return ok("成功", "message", find(u.messages, "id", id));
            case "message/read":
                find(u.messages, "id", id).put("status", 1);
                return ok("已读");
            case "message/delete":
                u.messages.remove(find(u.messages, "id", id));
                return ok("删除成功");
            case "userBWallet/myWallet"://余额即可提现金额：收入减去已申请的提现
                String left = money(income(u, "", null) - withdrawn(u));
                return ok("成功", "usermap", m("balance", left, "totalAmount", money(income(u, "", null)), "withdrawableAmount", left));
            case "userBWallet/incomeDetail": {
                List<Map<String, Object>> records = new ArrayList<>();
                income(u, "", records);
                return ok("成功", "walletRecordList", byMonth(records, "createTime", q.p("createTimeStart"), q.p("createTimeStop")));
            }
            case "userBWallet/withdrawDetail":
                return ok("成功", "withdrawOrderList", byMonth(u.withdrawals, "applyTime", q.p("withdrawTimeStart"), q.p("withdrawTimeStop")));
            case "userBWallet/banks":
                for (int i = 0; i < BANKS.length; i++) list.add(m("did", String.valueOf(i + 1), "name", BANKS[i], "logo", base() + "files/img-bank" + (i + 1) + ".png"));
                return ok("成功", "map", list);
            case "userBWallet/addMyBankCard":
                checkCode("bank", mobile, q.p("code"));
                u.cards.add(m("bid", String.valueOf(++seq), "name", BANKS[q.i("bankDeposit") - 1], "cardNumber", q.p("cardNumber"),
                        "logo", base() + "files/img-bank" + q.i("bankDeposit") + ".png", "isDefault", u.cards.isEmpty() ? "1" : null, "holder", q.p("name")));
                return ok("添加成功");
            case "userBWallet/myBankCard": {//默认卡在前，其余的没有 isDefault
                List<Map<String, Object>> cards = new ArrayList<>(u.cards);
                cards.sort(Comparator.comparing(c -> c.get("isDefault") == null));
                return ok("成功", "backCardList", cards);
            }
            case "userBWallet/defaultBankCard": {
                Map<String, Object> card = find(u.cards, "bid", q.p("bid"));
                for (Map<String, Object> c : u.cards) c.put("isDefault", null);
                card.put("isDefault", "1");
                return ok("设置成功");
            }
            case "userBWallet/deleteMyBankCard":
                u.cards.remove(find(u.cards, "bid", q.p("bid")));
                if (!u.cards.isEmpty() && u.cards.stream().allMatch(c -> c.get("isDefault") == null)) u.cards.get(0).put("isDefault", "1");
                return ok("删除成功");
            case "withdrawOrder/creatWithdrawOrder": {
                Map<String, Object> card = find(u.cards, "bid", q.p("bankCardId"));
                double amount = Double.parseDouble(q.p("withdrawAmount"));
                need(amount > 0 && amount <= round(income(u, "", null) - withdrawn(u)), "可提现余额不足");
                u.withdrawals.add(m("withdrawOrderNo", "W" + ++seq, "withdrawAmount", q.p("withdrawAmount"), "applyTime", now(),
                        "account", card.get("cardNumber"), "bankCardName", card.get("name"), "logo", card.get("logo"), "status", "0"));
                message(u, "提现申请", "提现" + q.p("withdrawAmount") + "元的申请已提交，审核后到账。");
                return ok("提现申请已提交");
            }
        }
        if (path.startsWith("share/")) return ok("成功", "uri", "h5/share.html?mobile=" + u.mobile);
        throw new Fail(404, "接口不存在：" + path);
    }

    Map<String, Object> customer(String action, Params q) {
        String no = q.p("orderNo");
        switch (action) {
            case "order": {
                Map<String, String> c = new HashMap<>();
                for (String k : q.keySet()) c.put(k, q.p(k));
                no = createOrder(Double.parseDouble(q.p("lon")), Double.parseDouble(q.p("lat")), q.p("address"), q.p("project"), Boolean.parseBoolean(q.p("grab")), c);
                break;
            }
            case "expire": expire(no, q.i("code")); break;
            case "cancel": cancel(no); break;
            case "payFare": payFare(no, q.p("message")); break;
            case "payService": payService(no, q.p("payType")); break;
            case "requote": requote(no); break;
            case "position":
                return ok("成功", "position", position(q.p("mobile")));
            default:
                throw new Fail(404, "没有这个操作：" + action);
        }
        return ok("成功", "orderNo", no, "drivers", orders.get(no).offered);
    }

    /**
     * 客户在 (lon, lat) 的 address 下单，project 为服务类型名（逗号分隔）：grab 为 false 时派给最近的出车司机（53000），
     * 为 true 时作为抢单推给所有出车司机（53004）。customer 可给出订单上客户的字段（name、mobile、cardNumber 等）。返回订单号
     */
    public synchronized String createOrder(double lon, double lat, String address, String project, boolean grab, Map<String, String> customer) {
        Order o = new Order();
        o.no = "R" + ++seq;
        o.lon = lon;
        o.lat = lat;
        List<String> names = Arrays.asList(project.split(","));
        for (String n : names) o.service += Double.parseDouble(DICT[1][serviceIndex(n)].split(":")[1]);
        o.project = String.join("、", names);
        o.bean.putAll(m("orderNo", o.no, "name", "车主", "mobile", "13900000000", "cardNumber", "", "tyreSandard", "", "tyreCount", "",
                "faultPicture", new ArrayList<>(), "rescueSite", address, "rescueProject", names, "position", Arrays.asList(String.valueOf(lon), String.valueOf(lat)),
                "creatTime", now(), "isBcAppraise", 0));
        for (String k : new String[]{"name", "mobile", "cardNumber", "tyreSandard", "tyreCount", "malfunctionDescribe", "voice", "headPic"}) {
            if (customer != null && customer.get(k) != null) o.bean.put(k, customer.get(k));
        }
        if (customer != null && customer.get("faultPicture") != null) o.bean.put("faultPicture", Arrays.asList(customer.get("faultPicture").split(",")));
        if (customer != null && customer.get("createTime") != null) o.created = Long.parseLong(customer.get("createTime"));
        o.bean.put("reciver", o.bean.get("mobile"));
        orders.put(o.no, o);
        List<User> drivers = new ArrayList<>();
        for (User u : users.values()) if (u.onDuty) drivers.add(u);
        if (grab) {
            for (User u : drivers) {
                o.offered.add(u.mobile);
                push(u.mobile, 53004, gson.toJson(offer(o)));
            }
        } else if (!drivers.isEmpty()) {//派单：TakeOrderItemBean，文字同 MainActivity 为抢单所拼的
            User u = Collections.min(drivers, Comparator.comparingDouble(x -> distance(x, o)));
            double d = distance(u, o);
            o.offered.add(u.mobile);
            push(u.mobile, 53000, gson.toJson(m("orderNo", o.no, "createTime", o.created, "orderType", 0, "info", address + "附近 需要" + o.project
                    + (d == Double.MAX_VALUE ? "" : "，距您大约" + (d < 1 ? Math.round(d * 1000) + "米" : String.format("%.1f公里", d)))
                    + "，收益" + round(o.service + fare(d == Double.MAX_VALUE ? 0 : d) * (100 - OUT_FEE_PERCENT) / 100) + "元。请1分钟内确认接单。")));
        }
        return o.no;
    }

    public String createOrder(double lon, double lat, String address, String project, boolean grab) {
        return createOrder(lon, lat, address, project, grab, null);
    }

    public synchronized void expire(String orderNo, int code) {
        Order o = step(orderNo, 6, 9);
        need(code == 53001 || code == 53002, "code 应为 53001 或 53002");
        for (String d : o.offered) push(d, code, gson.toJson(offer(o)));
    }

    public synchronized void cancel(String orderNo) {
        Order o = order(orderNo);
        need(o.status == 6 || o.status >= 1 && o.status <= 4, "订单无法取消");
        o.status = 7;
        for (String d : o.driver != null ? Collections.singletonList(o.driver) : o.offered) push(d, 52005, o.no);
    }

    public synchronized void payFare(String orderNo, String message) {
        Order o = step(orderNo, 1, 2);
        o.bean.put("message", message);
        pushAlias(o.driver, 52002, gson.toJson(m("mobile", o.bean.get("mobile"), "message", message)));
    }

    public synchronized void payService(String orderNo, String payType) {
        Order o = step(orderNo, 4, 5);
        o.bean.put("orderTotalType", payType != null ? payType : "微信支付");
        pushAlias(o.driver, 52004, (String) o.bean.get("orderDetail"));
    }

    public synchronized void requote(String orderNo) {
        pushAlias(step(orderNo, 4, 3).driver, 53003, orderNo);
    }

    Order step(String no, int from, int to) {
        Order o = order(no);
        need(o.status == from, "订单状态不符");
        o.status = to;
        return o;
    }

    /** 推给该司机每个已连接的 WebSocket：{"code":..,"msg":".."} */
    void push(String mobile, int code, String msg) {
        System.out.println("[推送] " + mobile + " " + code + " " + msg);
        String text = gson.toJson(m("code", code, "msg", msg));
        sockets.forEach((ws, who) -> {
            if (who.equals(mobile)) ws.send(text);
        });
    }

    /** 经推送服务发给别名为 alias 的设备（极光推送的自定义消息）：{"code":..,"msg":".."}，未连接时先存着 */
    void pushAlias(String alias, int code, String msg) {
        System.out.println("[极光推送] " + alias + " " + code + " " + msg);
        String text = gson.toJson(m("code", code, "msg", msg));
        if (aliases.containsKey(alias)) aliases.get(alias).send(text);
        else held.computeIfAbsent(alias, k -> new ArrayList<>()).add(text);
    }

    /** 推送服务的连接：按别名登记，连上时补发存着的推送 */
    class Push extends WebSocketListener {
        final String alias;

        Push(String alias) {
            this.alias = alias;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (StandInServer.this) {
                aliases.put(alias, ws);
                List<String> texts = held.remove(alias);
                if (texts != null) for (String text : texts) ws.send(text);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            synchronized (StandInServer.this) {
                aliases.remove(alias, ws);
            }
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (StandInServer.this) {
                aliases.remove(alias, ws);
            }
        }
    }

    /** 司机发来的位置（BCarPositionBean，id 为其手机号）把连接归到该司机名下 */
    class Socket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (StandInServer.this) {
                JsonObject pos = new JsonParser().parse(text).getAsJsonObject();
                sockets.put(ws, pos.get("id").getAsString());
                positions.put(pos.get("id").getAsString(), pos);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            sockets.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            sockets.remove(ws);
        }
    }

    /** 订单列表的一项 RescueOrderListItem；未提交检修单时合计只有出车费 */
    Map<String, Object> listItem(Order o) {
        return m("orderNo", o.no, "status", o.status, "acceptTime", o.bean.get("acceptTime"), "outFee", o.bean.get("outFee"),
                "rescueProjectArry", o.bean.get("rescueProject"), "orderTotal", o.bean.get("total"), "departureOrderTree", o.bean.getOrDefault("total", o.bean.get("outFee")));
    }

    /** 抢单消息 OrderFromCMsg */
    Map<String, Object> offer(Order o) {
        return m("orderNo", o.no, "address", o.bean.get("rescueSite"), "serviceProject", o.project, "position", o.bean.get("position"), "createTime", o.created,
                "fixedScope", FIXED_SCOPE, "fixedPrice", FIXED_PRICE, "outScopePrice", OUT_SCOPE_PRICE, "outFeePercent", OUT_FEE_PERCENT, "serviceTotal", o.service);
    }

    /** CommonOrderBean */
    Map<String, Object> detail(Order o) {
        o.bean.put("status", o.status);
        return o.bean;
    }

    /** 司机到订单的公里数，不知其位置时为 Double.MAX_VALUE */
    double distance(User u, Order o) {
        JsonObject pos = positions.get(u.mobile);
        return pos == null ? Double.MAX_VALUE : km(pos.getAsJsonArray("position").get(0).getAsDouble(), pos.getAsJsonArray("position").get(1).getAsDouble(), o.lon, o.lat);
    }

    static double fare(double km) {
        return km <= FIXED_SCOPE ? FIXED_PRICE : (km - FIXED_SCOPE) * OUT_SCOPE_PRICE + FIXED_PRICE;
    }

    static double km(double lon1, double lat1, double lon2, double lat2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2) + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lon2 - lon1) * r / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    Order order(String no) {
        Order o = orders.get(no);
        need(o != null, "订单不存在");
        return o;
    }

    /** 该司机的订单，status 不为 null 时须在此状态 */
    Order mine(User u, String no, Integer status) {
        Order o = order(no);
        need(u.mobile.equals(o.driver), "不是您的订单");
        need(status == null || o.status == status, "订单状态不符");
        return o;
    }

    /** 已完成订单的收入之和，day 为完成时间的前缀；records 不为 null 时收下收入明细（WalletIncomeBean） */
    double income(User u, String day, List<Map<String, Object>> records) {
        double sum = 0;
        for (Order o : orders.values()) {
            if (o.status != 10 || !u.mobile.equals(o.driver) || !o.bean.get("completeTime").toString().startsWith(day)) continue;
            sum += o.income;
            if (records != null) records.add(m("amount", money(o.income), "createTime", o.bean.get("completeTime"), "orderNo", o.no, "categroyInfo", "救援收入"));
        }
        return sum;
    }

    double withdrawn(User u) {
        double sum = 0;
        for (Map<String, Object> w : u.withdrawals) sum += Double.parseDouble((String) w.get("withdrawAmount"));
        return sum;
    }

    static int serviceIndex(String name) {
        for (int i = 0; i < DICT[1].length; i++) if (DICT[1][i].startsWith(name + ":")) return i;
        throw new Fail(1, "没有这个服务类型：" + name);
    }

    /** 服务类型 did 列表（["101","102"] 或 [101, 102]）换成名称 */
    static List<String> serviceNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) if (!id.isEmpty()) names.add(DICT[1][Integer.parseInt(id) - 101].split(":")[0]);
        return names;
    }

    Map<String, Object> sendCode(String kind, String mobile) {
        need(mobile != null && !mobile.isEmpty(), "请输入手机号");
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(kind + mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[短信] " + mobile + " 验证码：" + code);
        return ok("验证码已发送");
    }

    void checkCode(String kind, String mobile, String code) {
        need(code != null && code.equals(codes.get(kind + mobile)), "验证码错误");
        codes.remove(kind + mobile);
    }

    void point(User u, int points, String name) {
        u.points.add(m("addIntegral", points, "name", name, "cerateTime", now()));
    }

    void message(User u, String title, String content) {
        u.messages.add(m("id", String.valueOf(++seq), "title", title, "content", content, "createTime", now(), "status", 0));
    }

    /** 按月分组（"yyyy-MM" -> {"list": [...]}，新的在前），只留 start..stop（yyyy-MM-dd，空为不限）之间的 */
    @SuppressWarnings("unchecked")
    static Map<String, Object> byMonth(List<Map<String, Object>> items, String timeKey, String start, String stop) {
        Map<String, Object> groups = new LinkedHashMap<>();
        for (Map<String, Object> it : reversed(items)) {
            String day = it.get(timeKey).toString().substring(0, 10);
            if (start != null && !start.isEmpty() && day.compareTo(start) < 0 || stop != null && !stop.isEmpty() && day.compareTo(stop) > 0) continue;
            ((List<Object>) ((Map<String, Object>) groups.computeIfAbsent(day.substring(0, 7), k -> m("list", new ArrayList<>()))).get("list")).add(it);
        }
        return groups;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) if (item.get(key).equals(value)) return item;
        throw new Fail(1, "bid".equals(key) ? "银行卡不存在" : "消息不存在");
    }

    static <T> List<T> page(List<T> list, Params q) {
        int from = Math.min(list.size(), (q.i("page") - 1) * q.i("limit"));
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + q.i("limit"))));
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    static void need(boolean condition, String msg) {
        if (!condition) throw new Fail(1, msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> map = m("code", 0, "msg", msg);
        map.putAll(m(kv));
        return map;
    }

    static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><meta charset=\"utf-8\">" + body + "</body></html>");
    }

    /** 替身图片 /files/img{n}.png（横幅、照片 320×160）或 /files/img-bank{n}.png（银行标志 80×80）：一色的 PNG */
    static byte[] image(String path) {
        boolean bank = path.startsWith("/files/img-bank");
        int w = bank ? 80 : 320, h = bank ? 80 : 160;
        String n = path.replaceAll("\\D", "");
        int[] row = new int[w];
        Arrays.fill(row, IMAGE_COLOURS[n.isEmpty() ? 0 : Integer.parseInt(n) % IMAGE_COLOURS.length]);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) image.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
