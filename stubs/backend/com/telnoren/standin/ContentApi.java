// Stand-in for the app's backend: detail pages, comments, replies, likes, favourites and clothes follows.
package com.telnoren.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.telnoren.standin.StandInServer.LOGIN;
import static com.telnoren.standin.StandInServer.PAGE;
import static com.telnoren.standin.StandInServer.find;
import static com.telnoren.standin.StandInServer.idOf;
import static com.telnoren.standin.StandInServer.newest;
import static com.telnoren.standin.StandInServer.obj;
import static com.telnoren.standin.StandInServer.picOf;
import static com.telnoren.standin.StandInServer.res;
import static com.telnoren.standin.StandInServer.s;
import static com.telnoren.standin.StandInServer.time;
import static com.telnoren.standin.StandInServer.typeStr;

final class ContentApi {
	private static final String[] CLOTHES_TEXT = {"GoodsPrice", "ClothesColor", "Fabric", "Lining", "TimeLimit", "StartTime", "EndTime",
			"AppointmentTime", "PaymentTime", "ShippingTime", "SaleAddress", "WeiBoUrl", "Blog", "NewProId", "Fcode", "OldArticleTime",
			"OldArticleTimeStr", "AreaTypeStr", "Summary", "ClothesName", "ShopCode"};
	private final StandInServer s;

	ContentApi(StandInServer s) {
		this.s = s;
	}

	/** /api/dynamic and /api/article: detail, comment pages (next), new comment (addcom), new reply (addans). */
	Object target(StandInServer.Req r) {
		String id = r.any("n", "a");
		JSONObject t = s.target(id);
		if (t == null) return res(false, "内容不存在");
		String action = r.get("action").toLowerCase();
		if (action.equals("addcom")) {
			JSONObject u = s.user(r.get("createUserId"));
			if (u == null) return res(false, LOGIN);
			s.comments.add(obj("Id", s.newId("C"), "Target", id, "UserId", u.getString("UserId"), "Content", r.get("content"), "created", s.now()));
			return res(true, "评论成功");
		}
		if (action.equals("addans")) {
			JSONObject u = s.user(r.get("createUserId"));
			if (u == null) return res(false, LOGIN);
			JSONObject c = find(s.comments, "Id", r.get("commentId"));
			if (c == null) return res(false, "评论不存在");
			JSONObject reply = obj("Id", s.newId("R"), "CommentId", c.getString("Id"), "AnswerId", r.get("answerId"), "UserId", u.getString("UserId"),
					"Content", r.get("content"), "created", s.now());
			link(reply);
			s.replies.add(reply);
			return res(true, "回复成功");
		}
		List<JSONObject> rows = commentPage(id, action.equals("next") ? Math.max(1, r.num("p", 1)) : 1);
		if (action.equals("next")) {
			JSONObject o = obj("result", !rows.isEmpty(), "commentRows", rows);
			if (rows.isEmpty()) o.put("msg", "暂无更多评论");
			return o;
		}
		JSONObject info;
		if (t.containsKey("DynamicNum")) {
			info = obj("DynamicNum", id, "DynamicType", t.getIntValue("DynamicType"), "DynamicTypeStr", typeStr(t.getIntValue("DynamicType")),
					"AreaType", t.getIntValue("AreaType"), "IsWeiKuan", t.getIntValue("IsWeiKuan"),
					"IsXianLiang", t.containsKey("IsXianLiang") ? t.getIntValue("IsXianLiang") : 1, "XianLiangNum", t.getIntValue("XianLiangNum"),
					"DingNum", s.likeCount(id), "CommentNum", s.count(s.comments, "Target", id), "CollectionNum", s.count(s.favourites, "TargetId", id),
					"ShopName", s.shopName(s(t, "ShopCode")), "PicPath", picOf(t),
					"PicPathUrl", s(t, "PicPathUrl"), "CreateTime", time(t));
			for (String k : CLOTHES_TEXT) info.put(k, s(t, k).replace("{base}", s.base()));
		} else {
			info = obj("ArticleNum", id, "ArticleType", t.getIntValue("ArticleType"), "Title", s(t, "Title"), "CreateTime", time(t),
					"Content", s(t, "Content").replace("{base}", s.base()), "DingNum", s.likeCount(id), "CommentNum", s.count(s.comments, "Target", id),
					"Author", s(t, "Author"), "Source", s(t, "Source"), "PicPath", s(t, "PicPath"));
		}
		return obj("result", true, "info", info, "iconRows", likers(id, false), "commentRows", rows);
	}

	/** /api/comment: one top-level comment with its likers and replies (newest first). */
	Object thread(StandInServer.Req r) {
		JSONObject c = find(s.comments, "Id", r.get("id"));
		if (c == null) return res(false, "评论不存在");
		JSONObject t = s.target(c.getString("Target"));
		JSONObject info = commentRow(c);
		info.putAll(obj("AnswerUserId", "", "AnswerUserName", "", "CommentId", c.getString("Id"), "AnswerId", "", "AnsContent", "", "Remark", "",
				"Title", t == null ? "" : t.containsKey("Title") ? s(t, "Title") : s(t, "ClothesName"),
				"DynamicPath", t == null ? "" : picOf(t), "DynamicPathS1", t == null ? "" : picOf(t)));
		List<JSONObject> answers = new ArrayList<>();
		for (JSONObject a : newest(s.replies)) {
			if (!c.getString("Id").equals(a.getString("CommentId"))) continue;
			JSONObject row = commentRow(a);
			JSONObject to = s.user(a.getString("AnswerUserId"));
			row.putAll(obj("IsAnswer", 1, "AnswerUserId", s(a, "AnswerUserId"), "AnswerUserName", to == null ? "" : s(to, "UserName"),
					"CommentId", s(a, "CommentId"), "AnswerId", s(a, "AnswerId"), "upperContent", s(a, "UpperContent")));
			answers.add(row);
		}
		return obj("result", true, "info", info, "iconRows", likers(c.getString("Id"), true), "answerList", answers);
	}

	/** /api/like: comId names a comment or reply, otherwise dynum/a/n names a dynamic or article. */
	Object like(StandInServer.Req r) {
		JSONObject u = s.user(r.get("createUserId"));
		if (u == null) return res(false, LOGIN);
		String id = r.any("comId", "dynum", "a", "n");
		boolean exists = r.get("comId").isEmpty() ? s.target(id) != null
				: find(s.comments, "Id", id) != null || find(s.replies, "Id", id) != null;
		if (!exists) return res(false, "内容不存在");
		if (!s.likes.add(u.getString("UserId") + "|" + id)) return res(false, "您已经赞过了");
		return res(true, "点赞成功");
	}

	/** /api/favorite: action add (dynum/a/n) or del (id = CollectionId). */
	Object favourite(StandInServer.Req r) {
		if (r.get("action").equalsIgnoreCase("del")) {
			for (Iterator<JSONObject> it = s.favourites.iterator(); it.hasNext(); ) {
				if (r.get("id").equals(it.next().getString("CollectionId"))) {
					it.remove();
					return res(true, "已取消收藏");
				}
			}
			return res(false, "收藏不存在");
		}
		JSONObject u = s.user(r.get("createUserId"));
		if (u == null) return res(false, LOGIN);
		String id = r.any("dynum", "a", "n");
		JSONObject t = s.target(id);
		if (t == null) return res(false, "内容不存在");
		for (JSONObject f : s.favourites)
			if (id.equals(f.getString("TargetId")) && u.getString("UserId").equals(f.getString("UserId"))) return res(false, "已收藏");
		s.favourites.add(obj("CollectionId", s.newId("F"), "UserId", u.getString("UserId"), "TargetId", idOf(t),
				"Type", t.containsKey("DynamicNum") ? "dynamic" : "article", "created", s.now()));
		return res(true, "收藏成功");
	}

	Object followClothes(StandInServer.Req r) {
		JSONObject u = s.user(r.get("uid"));
		if (u == null) return res(false, LOGIN);
		if (find(s.dynamics, "DynamicNum", r.get("dynum")) == null) return res(false, "内容不存在");
		return s.clothesFollows.add(u.getString("UserId") + "|" + r.get("dynum") + "|" + r.get("clothesname")) ? res(true, "关注成功") : res(true, "已关注");
	}

	/** Works out whom a reply answers (the answered reply's or the comment's author) and the answered text. */
	void link(JSONObject reply) {
		JSONObject answered = find(s.replies, "Id", s(reply, "AnswerId"));
		JSONObject c = find(s.comments, "Id", s(reply, "CommentId"));
		if (answered == null) reply.put("AnswerId", "");
		JSONObject to = answered != null ? answered : c;
		reply.put("AnswerUserId", to == null ? "" : s(to, "UserId"));
		reply.put("UpperContent", answered == null ? "" : s(answered, "Content"));
	}

	private List<JSONObject> commentPage(String target, int p) {
		List<JSONObject> all = new ArrayList<>();
		for (JSONObject c : newest(s.comments)) if (target.equals(c.getString("Target"))) all.add(c);
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject c : all.subList(Math.min(all.size(), (p - 1) * PAGE), Math.min(all.size(), p * PAGE))) rows.add(commentRow(c));
		return rows;
	}

	/** DynamicSimpleBean shape for a comment or a reply. */
	private JSONObject commentRow(JSONObject c) {
		String id = c.getString("Id");
		JSONObject u = s.user(c.getString("UserId"));
		String target = c.containsKey("Target") ? c.getString("Target") : s(find(s.comments, "Id", s(c, "CommentId")), "Target");
		boolean dynamic = find(s.dynamics, "DynamicNum", target) != null;
		return obj("Id", id, "DynamicNum", target, "Content", s(c, "Content"), "IP", "", "IsAnswer", 0, "IsAnswerStr", "",
				"DingNum", s.likeCount(id), "CommentNum", s.count(s.replies, "CommentId", id), "Type", dynamic ? 0 : 1, "TypeStr", "",
				"IsDelete", 0, "IsDeleteStr", "", "IconPath", u == null ? "" : s(u, "IconPath"), "IconPathS1", u == null ? "" : s(u, "IconPath"),
				"UserNum", u == null ? "" : s(u, "UserNum"), "CreateUserId", s(c, "UserId"), "CreateUserName", u == null ? "" : s(u, "UserName"),
				"CreateTime", time(c));
	}

	/** Liker rows (PlUserBean / UserIconBean keys, or DynamicUserBean lowerCamel keys for comments). */
	private List<JSONObject> likers(String id, boolean lowerCamel) {
		List<JSONObject> rows = new ArrayList<>();
		for (String k : s.likes) {
			if (!k.endsWith("|" + id)) continue;
			JSONObject u = s.user(k.substring(0, k.indexOf('|')));
			if (u == null) continue;
			JSONObject o = obj("DynamicNum", id, "Ip", "", "IconPath", s(u, "IconPath"), "IconPathS1", s(u, "IconPath"), "UserNum", s(u, "UserNum"),
					"CreateUserId", s(u, "UserId"), "CreateUserName", s(u, "UserName"));
			if (lowerCamel) {
				JSONObject l = new JSONObject(true);
				for (String key : o.keySet()) l.put(Character.toLowerCase(key.charAt(0)) + key.substring(1), o.get(key));
				o = l;
			}
			rows.add(o);
		}
		return rows;
	}
}
