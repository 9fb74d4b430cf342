// Stand-in for the party-building server (/PartyBuildingInterface/...): accounts and the app version.
//   androidversion/getandroidversion  NoneParam -> AppUpdateInfo {versionid, versionNo, versionName, versionUrl, content}
//   login/checklogin     {telephone|phone|username, password}    -> CheckloginInfo {id, telephone, username, type (members
//                        only: their grid type 1..5), idecb, sex, image, gridName}
//   login/registeruser   {telephone|phone, username, password, sex} -> "注册成功" (new non-member user)
//   login/resetpassword  {telephone|phone, password}             -> "修改密码成功"
package stubserver;

import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {}

    static final String[] PHONE = {"telephone", "phone", "mobile", "tel"};
    static final String[] LOGIN_PHONE = {"telephone", "phone", "mobile", "tel", "username", "userName", "account", "loginName"};
    static final String[] PASSWORD = {"password", "pwd", "passWord", "pass"};

    static void register(StubServer.Routes r) {
        r.on("androidversion/getandroidversion", (q, st) ->
                Rows.pick(st.obj("appversion"), "versionid", "versionNo", "versionName", "versionUrl", "content"));

        r.on("login/checklogin", (q, st) -> {
            String phone = q.need("请输入电话号码", LOGIN_PHONE);
            String password = q.need("请输入密码", PASSWORD);
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw ApiError.notFound("该用户不存在");
            if (!password.equals(Rows.str(u, "password"))) throw ApiError.denied("密码错误");
            return loginInfo(u);
        });

        r.on("login/registeruser", (q, st) -> {
            String phone = q.need("请输入电话号码", PHONE);
            String name = q.need("请输入用户名", "username", "userName", "name", "realname", "nickname");
            String password = q.need("请输入密码", PASSWORD);
            String sex = q.need("请输入性别", "sex", "gender");
            if (!phone.matches("1\\d{10}")) throw ApiError.badParam("手机号码格式不正确");
            if (!"0".equals(sex) && !"1".equals(sex)) throw ApiError.badParam("性别参数错误");
            if (st.userByPhone(phone) != null) throw ApiError.refused("该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("telephone", phone);
            u.addProperty("password", password);
            u.addProperty("username", name);
            u.addProperty("sex", sex);
            u.addProperty("member", false);
            u.addProperty("image", "img/head_default.png");
            u.addProperty("points", 0);
            u.addProperty("createTime", st.now());
            st.insert("users", u);
            u.addProperty("idecb", String.format("JHDJ%06d", Rows.num(u, "id")));
            return "注册成功";
        });

        r.on("login/resetpassword", (q, st) -> {
            String phone = q.need("请输入电话号码", PHONE);
            String password = q.need("请输入密码", PASSWORD);
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw ApiError.notFound("该手机号未注册");
            u.addProperty("password", password);
            return "修改密码成功";
        });
    }

    /** What the app stores as sp_userinfo: no password. type only for party members (hasType()). */
    static JsonObject loginInfo(JsonObject u) {
        return Rows.pick(u, "id", "telephone", "username", "type", "idecb", "sex", "image", "gridName");
    }
}
