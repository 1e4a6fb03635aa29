// Stand-in for the app's backend: feeds, search, message centre, favourite lists and shop follows.
package com.telnoren.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.standin.StandInServer.LOGIN;
import static com.telnoren.standin.StandInServer.find;
import static com.telnoren.standin.StandInServer.obj;
import static com.telnoren.standin.StandInServer.picOf;
import static com.telnoren.standin.StandInServer.res;
import static com.telnoren.standin.StandInServer.s;
import static com.telnoren.standin.StandInServer.time;

final class ListApi {
	static final String[] CATEGORIES = {"lolita", "cosplay", "hanfu", "richang", "jkzhifu"};
	private final StandInServer s;

	ListApi(StandInServer s) {
		this.s = s;
	}

	/** /api/dynamic/list?s=category[&shopcode=] */
	Object dynamics(StandInServer.Req r) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject d : s.dynamics) {
			if ((r.get("s").isEmpty() || r.get("s").equalsIgnoreCase(d.getString("Category")))
					&& (r.get("shopcode").isEmpty() || r.get("shopcode").equals(d.getString("ShopCode")))) l.add(d);
		}
		return s.page(l, r, "p", true, d -> s.dynamicRow(d, ""));
	}

	/** /api/article/list?cid= */
	Object articles(StandInServer.Req r) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject a : s.articles) if (r.get("cid").equals(a.getString("ArticleType"))) l.add(a);
		return s.page(l, r, "p", true, a -> s.articleRow(a, ""));
	}

	/** /api/search?type=0 (dynamics) | 1 (articles)&key= */
	Object search(StandInServer.Req r) {
		String key = r.get("key").trim();
		List<JSONObject> l = new ArrayList<>();
		boolean articles = r.get("type").equals("1");
		for (JSONObject e : articles ? s.articles : s.dynamics) {
			String text = articles ? s(e, "Title") + "\n" + s(e, "Content")
					: s(e, "ClothesName") + "\n" + s.shopName(s(e, "ShopCode")) + "\n" + s(e, "Summary");
			if (text.contains(key)) l.add(e);
		}
		return s.page(l, r, "p", false, e -> articles ? s.articleRow(e, "") : s.dynamicRow(e, ""));
	}

	/** /api/msg/list?action=comm_news (replies to the user) | followshop_news (dynamics of followed shops), form uid. */
	Object messages(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		String uid = u == null ? "" : u.getString("UserId");
		List<JSONObject> l = new ArrayList<>();
		if (r.get("action").equals("followshop_news")) {
			for (JSONObject d : s.dynamics) if (s.follows.contains(uid + "|" + d.getString("ShopCode"))) l.add(d);
			return s.page(l, r, "pageIndex", true, d -> obj("DynamicNum", s(d, "DynamicNum"), "DynamicType", d.getIntValue("DynamicType"),
					"ClothesName", s(d, "ClothesName"), "ShopName", s.shopName(s(d, "ShopCode")), "Summary", s(d, "Summary"), "CreateTime", time(d)));
		}
		for (JSONObject a : s.replies) if (uid.equals(a.getString("AnswerUserId")) && !uid.equals(a.getString("UserId"))) l.add(a);
		return s.page(l, r, "pageIndex", true, a -> {
			JSONObject c = find(s.comments, "Id", a.getString("CommentId"));
			JSONObject t = s.target(c.getString("Target"));
			JSONObject from = s.user(a.getString("UserId")), to = s.user(a.getString("AnswerUserId"));
			return obj("QbType", t != null && t.containsKey("DynamicNum") ? 0 : 1, "Number", c.getString("Target"), "CommentId", c.getString("Id"),
					"CommUserName", from == null ? "" : s(from, "UserName"), "CommIconPath", from == null ? "" : s(from, "IconPath"),
					"Content", s(a, "Content"), "AnsContent", s(a, "UpperContent").isEmpty() ? s(c, "Content") : s(a, "UpperContent"),
					"AnswerUserName", to == null ? "" : s(to, "UserName"), "PicPath", t == null ? "" : picOf(t), "CreateTime", time(a));
		});
	}

	/** /api/favorite/list?action=article|dynamic&uid=&pageIndex= */
	Object favourites(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		String type = r.get("action").equals("article") ? "article" : "dynamic";
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject f : s.favourites)
			if (u != null && u.getString("UserId").equals(f.getString("UserId")) && type.equals(f.getString("Type")) && s.target(f.getString("TargetId")) != null) l.add(f);
		return s.page(l, r, "pageIndex", false, f -> type.equals("article") ? s.articleRow(s.target(f.getString("TargetId")), f.getString("CollectionId"))
				: s.dynamicRow(s.target(f.getString("TargetId")), f.getString("CollectionId")));
	}

	Object follow(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return res(false, LOGIN);
		if (find(s.shops, "ShopCode", r.get("scode")) == null) return res(false, "店铺不存在");
		return s.follows.add(u.getString("UserId") + "|" + r.get("scode")) ? res(true, "关注成功") : res(true, "已关注");
	}

	Object unfollow(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return res(false, LOGIN);
		return s.follows.remove(u.getString("UserId") + "|" + r.get("scode")) ? res(true, "已取消关注") : res(false, "您还未关注该店铺");
	}

	/** Bare array: an "all" tab with every followed shop, then one tab per category with followed shops. */
	Object followed(StandInServer.Req r) {
		JSONArray out = new JSONArray();
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return out;
		List<JSONObject> mine = new ArrayList<>();
		for (String f : s.follows) {
			JSONObject sh = f.startsWith(u.getString("UserId") + "|") ? find(s.shops, "ShopCode", f.substring(f.indexOf('|') + 1)) : null;
			if (sh != null) mine.add(sh);
		}
		out.add(shopTab("all", mine));
		for (String cat : CATEGORIES) {
			List<JSONObject> l = new ArrayList<>();
			for (JSONObject sh : mine) if (("," + tags(sh.getString("ShopCode")) + ",").contains("," + cat + ",")) l.add(sh);
			if (!l.isEmpty()) out.add(shopTab(cat, l));
		}
		return out;
	}

	/** /api/shop/info?scode= : name and the categories the shop has dynamics in. */
	Object shopInfo(StandInServer.Req r) {
		JSONObject sh = find(s.shops, "ShopCode", r.get("scode"));
		return obj("result", sh != null, "ShopName", sh == null ? "" : s(sh, "ShopName"), "Tags", sh == null ? "" : tags(sh.getString("ShopCode")));
	}

	private String tags(String code) {
		StringBuilder b = new StringBuilder();
		for (String cat : CATEGORIES) {
			for (JSONObject d : s.dynamics) {
				if (code.equals(d.getString("ShopCode")) && cat.equals(d.getString("Category"))) {
					b.append(b.length() == 0 ? "" : ",").append(cat);
					break;
				}
			}
		}
		return b.toString();
	}

	private static JSONObject shopTab(String name, List<JSONObject> shops) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject sh : shops) rows.add(obj("ShopCode", s(sh, "ShopCode"), "ShopName", s(sh, "ShopName")));
		return obj("name", name, "total", String.valueOf(rows.size()), "rows", rows);
	}
}
