// Stands in for the app's own server, which can't be had: login, registration and the person's own details.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Ok;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;

/** SMS code, phone / WeChat login (the first login registers), person detail, profile edits, real name, IM token. */
class Accounts {

    static void register(MelvitroServer s) {
        s.open("/identifyingCode/doSendMessage.htm", (p, me) -> {
            s.newCode(phone(p.get("phone")));
            return new Ok("验证码已发送", null);
        });
        s.open("/login/loginPhone.htm", (p, me) -> {
            String phone = phone(p.get("phone"));
            s.checkCode(phone, p.get("verifyCode"));
            Account a = s.accountByPhone(phone);
            if (a == null) {
                a = s.newAccount();
                a.phone = phone;
                a.nickname = "用户" + phone.substring(7);
            }
            return new Ok("登录成功", a.toPerson());
        });
        s.open("/login/loginWeixin.htm", (p, me) -> {
            if (empty(p.get("authorizeName"))) {
                throw new Fail(400, "微信授权失败");
            }
            Account a = s.accountByOpenid(p.get("authorizeName"));
            if (a == null) {
                a = s.newAccount();
                a.openid = p.get("authorizeName");
                a.nickname = empty(p.get("personNickname")) ? "微信用户" + a.personId : p.get("personNickname");
                a.image = p.getOrDefault("personImage", a.image);
                a.sex = MelvitroServer.num(p.get("personSex"), 0);
            }
            return new Ok("登录成功", a.toPerson());
        });
        s.on("/personDetail/getByAccessToken.htm", (p, me) -> me.toPerson());
        s.on("/accessToken/doBindPhone.htm", (p, me) -> {
            String phone = phone(p.get("phone"));
            s.checkCode(phone, p.get("verifyCode"));
            Account other = s.accountByPhone(phone);
            if (other != null && other != me) {
                throw new Fail(400, "该手机号已被其他账号绑定");
            }
            me.phone = phone;
            return new Ok("绑定成功", me.toPerson());
        });
        // Nickname, sign, avatar and sex share this path: each call changes the fields it sends.
        s.on("/person/modify.htm", (p, me) -> {
            if (p.containsKey("personNickname")) {
                if (empty(p.get("personNickname"))) {
                    throw new Fail(400, "请填上昵称");
                }
                me.nickname = p.get("personNickname");
            }
            me.sign = p.getOrDefault("personSign", me.sign);
            me.image = p.getOrDefault("personImage", me.image);
            me.sex = MelvitroServer.num(p.get("personSex"), me.sex);
            return new Ok("修改成功", me.toPerson());
        });
        s.on("/identity/findIdentity.htm", (p, me) -> {
            if (!"1".equals(me.isSafe)) {
                throw new Fail(400, "尚未实名认证");
            }
            return map("identityName", me.identityName, "identityNo", me.identityNo);
        });
        s.on("/identity/doSafetyCertificate.htm", (p, me) -> {
            if (empty(p.get("identityName"))) {
                throw new Fail(400, "请输入真实姓名");
            }
            if (!BankCheck.idValid(p.get("identityNo"))) {
                throw new Fail(400, "身份证号码有误");
            }
            me.identityName = p.get("identityName").trim();
            me.identityNo = p.get("identityNo").toUpperCase();
            me.isSafe = "1";
            return new Ok("认证成功", null);
        });
        s.on("/accessToken/getRongYunToken.htm", (p, me) ->
                map("token", "im-" + me.personId + "-" + me.accessToken.substring(0, 12)));
    }

    private static String phone(String phone) throws Fail {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号码");
        }
        return phone;
    }
}
