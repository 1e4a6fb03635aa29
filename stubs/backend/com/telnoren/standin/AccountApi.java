// Stand-in for the app's backend: account endpoints (login, verify codes, register, passwords, profile, feedback).
package com.telnoren.standin;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

import static com.telnoren.standin.StandInServer.LOGIN;
import static com.telnoren.standin.StandInServer.find;
import static com.telnoren.standin.StandInServer.obj;
import static com.telnoren.standin.StandInServer.res;
import static com.telnoren.standin.StandInServer.s;
import static com.telnoren.standin.StandInServer.time;

final class AccountApi {
	private final StandInServer s;
	private final SecureRandom random = new SecureRandom();

	AccountApi(StandInServer s) {
		this.s = s;
	}

	Object login(StandInServer.Req r) {
		String name = r.get("uname");
		for (JSONObject u : s.users) {
			boolean named = !name.isEmpty() && (name.equals(u.getString("Telephone")) || name.equals(u.getString("UserName")) || name.equals(u.getString("UserNum")));
			if (named && r.get("upass").equals(u.getString("password"))) return loginResult(u, "登录成功");
		}
		return res(false, "用户名或密码错误");
	}

	Object thirdLogin(StandInServer.Req r, String key, String param) {
		String id = r.get(param);
		if (id.isEmpty()) return res(false, "登录失败");
		JSONObject u = find(s.users, key, id);
		if (u == null) {
			u = newUser("", r.get("uname"));
			u.put(key, id);
		}
		return loginResult(u, "登录成功");
	}

	Object sendCode(StandInServer.Req r, String purpose) {
		String tel = r.get("tel");
		boolean known = find(s.users, "Telephone", tel) != null;
		if (purpose.equals("register") && known) return res(false, "该手机号已注册");
		if (!purpose.equals("register") && !known) return res(false, "该手机号未注册");
		String code = String.format("%06d", random.nextInt(1000000));
		s.codes.put(tel, new String[]{code, purpose, ""});
		// Unlike a real backend, which delivers the code to the phone, this stub only prints it to
		// standard output.
		System.out.println("[stand-in] verify code " + code + " for " + tel);
		return res(true, "验证码已发送");
	}

	Object register(StandInServer.Req r) {
		String tel = r.get("telephone");
		if (find(s.users, "Telephone", tel) != null) return res(false, "该手机号已注册");
		if (!useCode(tel, r.get("code"), "register")) return res(false, "验证码错误");
		JSONObject u = newUser(tel, tel);
		u.put("password", r.get("password"));
		u.put("recUserNum", r.get("recUserNum"));
		return res(true, "注册成功");
	}

	Object resetPassword(StandInServer.Req r) {
		JSONObject u = find(s.users, "Telephone", r.get("telephone"));
		if (u == null) return res(false, "该手机号未注册");
		if (!useCode(r.get("telephone"), r.get("code"), "reset")) return res(false, "验证码错误");
		u.put("password", r.get("password"));
		return res(true, "密码重置成功");
	}

	Object changePassword(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return res(false, LOGIN);
		if (!r.get("oldpass").equals(u.getString("password"))) return res(false, "原密码错误");
		u.put("password", r.get("newpass"));
		return res(true, "密码修改成功");
	}

	Object info(StandInServer.Req r) {
		JSONObject u = s.user(r.any("uid", "userId"));
		if (u == null) return res(false, LOGIN);
		JSONObject o = loginResult(u, "");
		o.put("info", obj("IconPath", s(u, "IconPath"), "UserNum", s(u, "UserNum"), "UserName", s(u, "UserName"), "Sex", u.getIntValue("Sex"),
				"Birthday", s(u, "Birthday"), "Address", s(u, "Address"), "Statement", s(u, "Statement"), "Telephone", s(u, "Telephone"),
				"Email", s(u, "Email"), "jobType", s(u, "jobType"), "CreateTime", time(u)));
		return o;
	}

	Object update(StandInServer.Req r) {
		if (r.get("uid").isEmpty() && !r.get("telephone").isEmpty()) return changeNumber(r.get("telephone"), r.get("code"));
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return res(false, LOGIN);
		Object[] file = r.files.get("f_file[]");
		if (file != null) {
			String name = (String) file[0], ext = name.matches(".*\\.[A-Za-z]{3,4}") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
			String path = "upload/" + s.newId(u.getString("UserId") + "_") + ext;
			s.uploads.put(path, (byte[]) file[1]);
			u.put("IconPath", path);
			return res(true, "头像上传成功");
		}
		boolean changed = false;
		for (String k : new String[]{"UserName", "Statement", "Email", "Birthday"}) {
			if (r.p.containsKey(k)) {
				u.put(k, r.get(k));
				changed = true;
			}
		}
		if (r.p.containsKey("Sex")) {
			u.put("Sex", r.num("Sex", 0));
			changed = true;
		}
		return changed ? res(true, "修改成功") : res(false, "没有要修改的内容");
	}

	/** The code went to the old number, so the pending changetel code identifies the user. */
	private Object changeNumber(String tel, String code) {
		for (Map.Entry<String, String[]> e : s.codes.entrySet()) {
			String[] c = e.getValue();
			if (c[0].equals(code) && c[1].equals("changetel") && c[2].isEmpty()) {
				JSONObject u = find(s.users, "Telephone", e.getKey());
				if (u == null) break;
				if (find(s.users, "Telephone", tel) != null) return res(false, "该手机号已注册");
				c[2] = "used";
				u.put("Telephone", tel);
				return res(true, "手机号修改成功");
			}
		}
		return res(false, "验证码错误");
	}

	Object feedback(StandInServer.Req r) {
		s.feedback.add(obj("content", r.get("content"), "createUserId", r.get("createUserId"), "createUserName", r.get("createUserName"), "created", s.now()));
		return res(true, "感谢您的反馈");
	}

	private boolean useCode(String tel, String code, String purpose) {
		String[] c = s.codes.get(tel);
		if (c == null || !c[0].equals(code) || !c[1].equals(purpose) || !c[2].isEmpty()) return false;
		c[2] = "used";
		return true;
	}

	private JSONObject newUser(String tel, String name) {
		String id = s.newId("U");
		JSONObject u = obj("UserId", id, "UserNum", "1" + id.substring(1), "UserName", name, "password", "", "Telephone", tel, "Sex", 0,
				"Birthday", "", "Address", "", "Statement", "", "Email", "", "jobType", "", "IconPath", "img/avatar.png", "UserType", "0",
				"created", s.now());
		s.users.add(u);
		return u;
	}

	private static JSONObject loginResult(JSONObject u, String msg) {
		JSONObject o = res(true, msg);
		o.put("cookie", obj("UserId", s(u, "UserId"), "UserNum", s(u, "UserNum"), "UserName", s(u, "UserName"), "UserType", s(u, "UserType")));
		return o;
	}
}
