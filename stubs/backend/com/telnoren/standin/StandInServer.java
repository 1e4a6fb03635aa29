// Stand-in for the app's backend: in-memory HTTP server on 127.0.0.1 (routing, state, seed, static files).
package com.telnoren.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the app's HTTP calls from memory on the loopback interface, in place of a real backend.
 * State comes from the seed JSON file and lives in these lists, sets and maps until the process
 * ends or reset reloads the seed, so no change is ever persisted. Static paths are answered
 * directly in handle. Every other path passes through route under the server's lock to the
 * account, content and list handlers.
 */
public final class StandInServer {
	static final String LOGIN = "请先登录";
	static final int PAGE = 10;
	private static StandInServer instance;

	public final List<JSONObject> users = new ArrayList<>(), shops = new ArrayList<>(), dynamics = new ArrayList<>(),
			articles = new ArrayList<>(), comments = new ArrayList<>(), replies = new ArrayList<>(),
			favourites = new ArrayList<>(), feedback = new ArrayList<>();
	/** Entries "userId|targetId" for likes, "userId|DynamicNum|clothes name" for clothes follows, "userId|ShopCode" for shop follows. */
	public final Set<String> likes = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), clothesFollows = new LinkedHashSet<>();
	/** tel -> {code, purpose register|reset|changetel, "used" once consumed}. */
	public final Map<String, String[]> codes = new HashMap<>();
	public final Map<String, byte[]> uploads = new HashMap<>();
	public volatile String latestVersion = "1.0.1";
	public byte[] apk = new byte[128 * 1024];
	public int port;

	private HttpServer server;
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "stand-in");
		t.setDaemon(true);
		return t;
	});
	private long lastTime;
	private int seq;
	private final AccountApi account = new AccountApi(this);
	private final ContentApi content = new ContentApi(this);
	private final ListApi lists = new ListApi(this);

	/**
	 * Keeps one shared server per JVM on a port the system picks, and publishes its address as the
	 * telnoren.base system property. A stopped server is bound again on the same port with its
	 * state kept.
	 */
	public static synchronized StandInServer start() {
		if (instance == null) {
			StandInServer s = new StandInServer();
			s.reset();
			s.bind(0);
			instance = s;
		} else if (instance.server == null) {
			instance.restart();
		}
		System.setProperty("telnoren.base", instance.base());
		return instance;
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public synchronized void restart() {
		stop();
		bind(port);
	}

	public String base() {
		return "http://127.0.0.1:" + port + "/";
	}

	/**
	 * Codes are only stored for a caller in the same JVM to read back; no text message ever
	 * reaches the number.
	 */
	public synchronized String codeFor(String tel) {
		String[] c = codes.get(tel);
		return c == null ? null : c[0];
	}

	/** Drops all changes and loads the seed again. */
	public synchronized void reset() {
		JSONObject seed;
		try {
			seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.seed", "stubs/backend/seed.json"))), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("stand-in seed not readable", e);
		}
		long now = System.currentTimeMillis();
		lastTime = now;
		seq = 1000;
		latestVersion = "1.0.1";
		for (Set<String> set : Arrays.asList(likes, follows, clothesFollows)) set.clear();
		codes.clear();
		uploads.clear();
		favourites.clear();
		feedback.clear();
		int i = 0;
		for (String k : new String[]{"users", "shops", "dynamics", "articles", "comments", "replies"}) {
			List<JSONObject> list = table(k);
			list.clear();
			for (Object o : seed.getJSONArray(k)) {
				JSONObject e = (JSONObject) o;
				e.put("created", now - e.getLongValue("ago") * 60000L - i++);
				list.add(e);
			}
		}
		for (JSONObject r : replies) content.link(r);
		for (Object o : seed.getJSONArray("likes")) likes.add(o.toString());
		for (Object o : seed.getJSONArray("follows")) follows.add(o.toString());
		// The download is this repeating byte pattern, not an installable package.
		for (int k = 0; k < apk.length; k++) apk[k] = (byte) (k * 31 + 7);
	}

	private List<JSONObject> table(String k) {
		switch (k) {
			case "users": return users;
			case "shops": return shops;
			case "dynamics": return dynamics;
			case "articles": return articles;
			case "comments": return comments;
			default: return replies;
		}
	}

	/** Started from a daemon thread so the server's own threads are daemons too and never hold the JVM open. */
	private void bind(int p) {
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
		} catch (IOException e) {
			throw new IllegalStateException("stand-in cannot bind port " + p, e);
		}
		server.createContext("/", this::handle);
		server.setExecutor(pool);
		try {
			pool.submit(server::start).get();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		port = server.getAddress().getPort();
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/img/")) {
				// Any /img/ path gets a generated one-colour picture whose colour comes from the
				// path's hash, not a stored image.
				send(ex, "image/png", png(path.hashCode()));
			} else if (path.startsWith("/upload/")) {
				byte[] b;
				synchronized (this) {
					b = uploads.get(path.substring(1));
				}
				if (b == null) {
					ex.sendResponseHeaders(404, -1);
				} else {
					send(ex, path.matches("(?i).*\\.jpe?g") ? "image/jpeg" : "image/png", b);
				}
			} else if (path.equals("/download/app.apk")) {
				send(ex, "application/vnd.android.package-archive", apk);
			} else if (path.equals("/page/agreement.html")) {
				// The agreement and share pages are short fixed texts.
				send(ex, "text/html; charset=utf-8", html("用户协议", "<p>欢迎使用本应用。注册即表示您同意遵守本协议。</p><p>请妥善保管账号和密码，勿发布违法或侵权内容。</p>"));
			} else if (path.equals("/page/share.html")) {
				send(ex, "text/html; charset=utf-8", html("分享", "<p>一起来看看最新的服饰资讯吧！</p>"));
			} else if (path.matches("/page/(buy|blog|weibo)\\.html")) {
				// Buy, blog and weibo links lead to a local page built from the post's fields
				// instead of the shop's own sites; dynum picks the post.
				send(ex, "text/html; charset=utf-8", linkPage(path.substring(6, path.length() - 5), new Req(ex).get("dynum")));
			} else {
				Req r = new Req(ex);
				Object out;
				synchronized (this) {
					out = route(path, r);
				}
				json(ex, out);
			}
		} catch (Exception e) {
			e.printStackTrace();
			json(ex, res(false, "服务器错误"));
		} finally {
			ex.close();
		}
	}

	/** The shop's pages that a post links to (SaleAddress, Blog, WeiBoUrl in the seed): buy, blog or weibo. */
	private synchronized byte[] linkPage(String kind, String dynum) {
		JSONObject d = find(dynamics, "DynamicNum", dynum);
		if (d == null) return html("未找到", "<p>没有这条动态</p>");
		String price = s(d, "GoodsPrice").isEmpty() ? "" : "<p>￥" + s(d, "GoodsPrice") + "</p>";
		return html(shopName(s(d, "ShopCode")) + (kind.equals("buy") ? " · 购买" : kind.equals("blog") ? " · 博客" : " · 微博"),
				"<p>" + s(d, "ClothesName") + "</p>" + (kind.equals("buy") ? price : "") + "<p>" + s(d, "Summary") + "</p>");
	}

	private Object route(String path, Req r) {
		switch (path) {
			case "/api/version":
				String v = r.get("v");
				// latestVersion can be set from outside to make this check offer an update, whose
				// url points to this server's fake package.
				if (newer(latestVersion, v)) return obj("result", true, "msg", "发现新版本" + latestVersion, "url", base() + "download/app.apk");
				return res(false, "已是最新版本");
			case "/api/user/login": return account.login(r);
			case "/api/user/qqlogin": return account.thirdLogin(r, "qqOpenId", "openId");
			case "/api/user/sinalogin": return account.thirdLogin(r, "sinaUid", "uid");
			case "/api/sms/register": return account.sendCode(r, "register");
			case "/api/sms/reset": return account.sendCode(r, "reset");
			case "/api/sms/changetel": return account.sendCode(r, "changetel");
			case "/api/user/register": return account.register(r);
			case "/api/user/resetpwd": return account.resetPassword(r);
			case "/api/user/changepwd": return account.changePassword(r);
			case "/api/user/info": return account.info(r);
			case "/api/user/update": return account.update(r);
			case "/api/feedback": return account.feedback(r);
			case "/api/dynamic":
			case "/api/article": return content.target(r);
			case "/api/comment": return content.thread(r);
			case "/api/like": return content.like(r);
			case "/api/favorite": return content.favourite(r);
			case "/api/clothes/follow": return content.followClothes(r);
			case "/api/favorite/list": return lists.favourites(r);
			case "/api/dynamic/list": return lists.dynamics(r);
			case "/api/article/list": return lists.articles(r);
			case "/api/msg/list": return lists.messages(r);
			case "/api/search": return lists.search(r);
			case "/api/shop/follow": return lists.follow(r);
			case "/api/shop/unfollow": return lists.unfollow(r);
			case "/api/shop/followed": return lists.followed(r);
			case "/api/shop/info": return lists.shopInfo(r);
			default: return res(false, "未知接口");
		}
	}

	// ---- state helpers ----

	long now() {
		lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
		return lastTime;
	}

	String newId(String prefix) {
		return prefix + (++seq);
	}

	static JSONObject find(List<JSONObject> list, String key, String value) {
		if (value == null || value.isEmpty()) return null;
		for (JSONObject e : list) if (value.equals(e.getString(key))) return e;
		return null;
	}

	JSONObject user(String id) {
		return find(users, "UserId", id);
	}

	/** A dynamic (has DynamicNum) or an article (has ArticleNum). */
	JSONObject target(String id) {
		JSONObject t = find(dynamics, "DynamicNum", id);
		return t != null ? t : find(articles, "ArticleNum", id);
	}

	static String idOf(JSONObject t) {
		return t.containsKey("DynamicNum") ? t.getString("DynamicNum") : t.getString("ArticleNum");
	}

	int likeCount(String id) {
		int n = 0;
		for (String k : likes) if (k.endsWith("|" + id)) n++;
		return n;
	}

	int count(List<JSONObject> list, String key, String value) {
		int n = 0;
		for (JSONObject e : list) if (value.equals(e.getString(key))) n++;
		return n;
	}

	String shopName(String code) {
		JSONObject sh = find(shops, "ShopCode", code);
		return sh == null ? "" : sh.getString("ShopName");
	}

	static List<JSONObject> newest(List<JSONObject> list) {
		List<JSONObject> l = new ArrayList<>(list);
		l.sort((a, b) -> Long.compare(b.getLongValue("created"), a.getLongValue("created")));
		return l;
	}

	/** List envelope {startTime,endTime,total,rows}; with window, p=1 and a stime only rows newer than stime. */
	JSONObject page(List<JSONObject> all, Req r, String pageKey, boolean window, Function<JSONObject, JSONObject> row) {
		all = newest(all);
		int p = Math.max(1, r.num(pageKey, 1));
		String st = r.get("stime").replaceAll("\\D", ""), et = r.get("etime").replaceAll("\\D", "");
		List<JSONObject> sel = new ArrayList<>();
		int total;
		if (window && p == 1 && !st.isEmpty()) {
			for (JSONObject e : all) if (stamp(e).compareTo(st) > 0) sel.add(e);
			total = sel.size();
		} else {
			sel.addAll(all.subList(Math.min(all.size(), (p - 1) * PAGE), Math.min(all.size(), p * PAGE)));
			total = sel.isEmpty() ? 0 : all.size();
		}
		String first = sel.isEmpty() ? "" : stamp(sel.get(0)), last = sel.isEmpty() ? "" : stamp(sel.get(sel.size() - 1));
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject e : sel) rows.add(row.apply(e));
		return obj("startTime", first.compareTo(st) > 0 ? first : st,
				"endTime", et.isEmpty() || (!last.isEmpty() && last.compareTo(et) < 0) ? last : et,
				"total", total, "rows", rows);
	}

	// ---- shared row shapes ----

	static final String[] TYPES = {"剧透", "征集", "定金预约", "全款预约", "现货", "尾款"};

	JSONObject dynamicRow(JSONObject d, String collectionId) {
		String pics = s(d, "PicPathUrl");
		int type = d.getIntValue("DynamicType");
		String id = d.getString("DynamicNum");
		return obj("dynamicNum", id, "shopCode", s(d, "ShopCode"), "dynamicType", type, "dynamicTypeStr", typeStr(type),
				"clothesName", s(d, "ClothesName"), "areaType", d.getIntValue("AreaType"), "areaTypeStr", s(d, "AreaTypeStr"),
				"picPath", pics.split(",")[0], "picPathUrl", pics, "picSum", pics.isEmpty() ? 0 : pics.split(",").length,
				"dingNum", likeCount(id), "commentNum", count(comments, "Target", id), "collectionNum", count(favourites, "TargetId", id),
				"summary", s(d, "Summary"), "shopName", shopName(s(d, "ShopCode")), "blog", s(d, "Blog"),
				"createTime", time(d), "collectionId", collectionId);
	}

	JSONObject articleRow(JSONObject a, String collectionId) {
		String id = a.getString("ArticleNum");
		return obj("ArticleNum", id, "ArticleType", a.getIntValue("ArticleType"), "PicPath", s(a, "PicPath"), "PicPathS1", s(a, "PicPath"),
				"CreateTime", time(a), "Title", s(a, "Title"), "Review", s(a, "Review"), "DingNum", likeCount(id), "Author", s(a, "Author"),
				"CommentNum", count(comments, "Target", id), "Source", s(a, "Source"), "CollectionId", collectionId);
	}

	static String typeStr(int type) {
		return type >= 0 && type < TYPES.length ? TYPES[type] : "";
	}

	/** A target's picture: the first of a dynamic's pictures or an article's PicPath. */
	static String picOf(JSONObject t) {
		return t.containsKey("DynamicNum") ? s(t, "PicPathUrl").split(",")[0] : s(t, "PicPath");
	}

	// ---- small utilities ----

	static String s(JSONObject o, String k) {
		String v = o.getString(k);
		return v == null ? "" : v;
	}

	static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
		return o;
	}

	static JSONObject res(boolean ok, String msg) {
		return obj("result", ok, "msg", msg);
	}

	static String time(JSONObject e) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(e.getLongValue("created")));
	}

	static String stamp(JSONObject e) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(e.getLongValue("created")));
	}

	static boolean newer(String latest, String v) {
		String[] a = latest.split("\\."), b = v.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? num(a[i], 0) : 0, y = i < b.length ? num(b[i], 0) : 0;
			if (x != y) return x > y;
		}
		return false;
	}

	static int num(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static void json(HttpExchange ex, Object out) throws IOException {
		send(ex, "application/json; charset=utf-8", JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		ex.getResponseBody().write(body);
	}

	private static byte[] html(String title, String body) {
		return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
	}

	/** A 48x48 solid-colour PNG; the colour follows the seed so different paths look different. */
	static byte[] png(int seed) throws IOException {
		int w = 48, rgb = 0x404040 | (seed & 0xbfbfbf);
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			for (int y = 0; y < w; y++) {
				z.write(0);
				for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(out);
		d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
		chunk(d, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
		chunk(d, "IDAT", raw.toByteArray());
		chunk(d, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		d.writeInt(data.length);
		d.write(t);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}

	/** One request: query and form (or multipart) fields with case-insensitive keys, plus uploaded files. */
	static final class Req {
		final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		final Map<String, Object[]> files = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

		Req(HttpExchange ex) throws IOException {
			form(ex.getRequestURI().getRawQuery());
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			InputStream in = ex.getRequestBody();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
			if (type != null && type.startsWith("multipart/") && m.find()) multipart(bo.toByteArray(), m.group(1));
			else form(new String(bo.toByteArray(), StandardCharsets.UTF_8));
		}

		String get(String k) {
			String v = p.get(k);
			return v == null ? "" : v;
		}

		/** First non-empty of the given fields. */
		String any(String... keys) {
			for (String k : keys) if (!get(k).isEmpty()) return get(k);
			return "";
		}

		int num(String k, int def) {
			return StandInServer.num(get(k), def);
		}

		private void form(String s) {
			if (s == null) return;
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				if (kv.isEmpty()) continue;
				String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
				if (get(k).isEmpty()) p.put(k, v);
			}
		}

		private static String decode(String s) {
			try {
				return URLDecoder.decode(s, "UTF-8");
			} catch (Exception e) {
				return s;
			}
		}

		private void multipart(byte[] body, String boundary) {
			String all = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : all.split(Pattern.quote("--" + boundary))) {
				int h = part.indexOf("\r\n\r\n");
				if (h < 0) continue;
				String head = part.substring(0, h), data = part.substring(h + 4);
				if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
				String name = attr(head, "name"), file = attr(head, "filename");
				if (name == null) continue;
				byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
				if (file != null) files.put(name, new Object[]{file, bytes});
				else p.put(name, new String(bytes, StandardCharsets.UTF_8));
			}
		}

		private static String attr(String head, String key) {
			Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
			return m.find() ? m.group(1) : null;
		}
	}
}
