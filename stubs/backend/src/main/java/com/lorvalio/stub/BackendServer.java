/*
 * Stand-in for the cinema app's backend: the "app-web" API behind UrlUtils.BASE_DOMAIN / BASE_DOMAIN_DADI,
 * the H5 host (BASE_DOMAIN_H5), the material upload host (filrUploadHost), the Retrofit evaluation API
 * (com.valnotec, /app-web/v1/appraise/*) and the app-update download, all on one local address
 * (http://127.0.0.1:<port>/). Envelope {code,msg,data,total}; state seeded from backend-data.json.
 * Sign-in codes are written to System.out; Alipay/WeChat payment is a billing stand-in that never pays.
 */
package com.lorvalio.stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class BackendServer {
	static final String OK = "200", NOT_LOGIN = "1060000", EXPIRED = "1060001";
	static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	final Gson gson = new Gson();
	final HttpServer http;
	final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(4, run -> { Thread t = new Thread(run, "backend-stub"); t.setDaemon(true); return t; });
	final JsonObject db;
	final JsonArray cinemas, films, halls, areas, users, cards, coupons, comments, appraises, addresses, messages, goods;
	final Map<String, Tok> tokens = new HashMap<>();
	final Map<String, JsonObject> orders = new LinkedHashMap<>();
	final Map<String, String> codes = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Set<String> likes = new HashSet<>();
	final Map<String, Route> routes = new HashMap<>();
	long seq = 1000;
	byte[] apk;

	static class Tok { String user; long exp; Tok(String u, long e) { user = u; exp = e; } }
	static class ApiEx extends RuntimeException { final String code; JsonElement data; ApiEx(String c, String m) { super(m); code = c; } } // data: what an error answer carries, if anything
	static class Paged { final Object data; final int total; Paged(Object d, int t) { data = d; total = t; } }
	interface Route { Object run(Req r) throws Exception; }

	static class Req {
		String path, base, token, msg = "success"; Headers h; JsonObject p = new JsonObject(); Map<String, byte[]> files = new LinkedHashMap<>(); // msg: the answer's message, which the app may show
		JsonObject user; boolean tokenBad;
		String s(String... names) {
			for (String n : names) { JsonElement e = p.get(n); if (e != null && !e.isJsonNull()) { String v = e.isJsonPrimitive() ? e.getAsString() : e.toString(); if (!v.isEmpty()) return v; } }
			return "";
		}
		int i(String n, int def) { try { return Integer.parseInt(s(n).trim()); } catch (Exception e) { return def; } }
		double d(String n) { try { return Double.parseDouble(s(n).trim()); } catch (Exception e) { return 0; } }
		JsonArray a(String n) {
			JsonElement e = p.get(n);
			if (e == null || e.isJsonNull()) return new JsonArray();
			if (e.isJsonArray()) return e.getAsJsonArray();
			try { JsonElement x = e.isJsonObject() ? e : JsonParser.parseString(e.getAsString()); if (x.isJsonArray()) return x.getAsJsonArray(); if (x.isJsonObject()) { JsonArray one = new JsonArray(); one.add(x); return one; } } catch (Exception ignore) { }
			return new JsonArray();
		}
	}

	// ---------------------------------------------------------------- life cycle
	public static BackendServer start(int port) throws IOException { return new BackendServer(port); }
	public int port() { return http.getAddress().getPort(); }
	public void stop() { http.stop(0); pool.shutdownNow(); }
	/** The last sign-in or bind code sent to this number, as the server's log shows it. */
	public String sentCode(String mobile) { synchronized (this) { return codes.get(mobile); } }
	/** The reason of the last report taken on this evaluation, as the server keeps it. */
	public String reportType(String appraiseId) { synchronized (this) { return str(find(appraises, "id", appraiseId), "reportType"); } }

	public static void main(String[] args) throws Exception {
		BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("backend stub listening on http://127.0.0.1:" + s.port() + "/");
		Thread.currentThread().join();
	}

	BackendServer(int port) throws IOException {
		if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
		String text;
		try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) { text = new String(in.readAllBytes(), UTF8); }
		Matcher m = Pattern.compile("\\{day([+-]\\d+)}").matcher(text);
		StringBuilder sb = new StringBuilder();
		while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(Integer.parseInt(m.group(1).replace("+", ""))).format(D));
		m.appendTail(sb);
		db = JsonParser.parseString(sb.toString()).getAsJsonObject();
		cinemas = ja(db, "cinemas"); films = ja(db, "films"); halls = ja(db, "halls"); areas = ja(db, "areas");
		users = ja(db, "users"); cards = ja(db, "cards"); coupons = ja(db, "coupons"); comments = ja(db, "comments");
		appraises = ja(db, "appraises"); addresses = ja(db, "addresses"); messages = ja(db, "messages"); goods = ja(db, "goods");
		for (JsonElement c : coupons) issueDates(c.getAsJsonObject(), LocalDate.now().minusDays(3));
		for (JsonObject x : seed("orders")) orders.put(str(x, "billCode"), x);
		apk = buildApk(db.getAsJsonObject("app"));
		routes();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(pool);
		http.start();
	}

	// ---------------------------------------------------------------- HTTP plumbing
	void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
			if (path.startsWith("download/")) { download(ex); return; }
			if (path.startsWith("img/")) { send(ex, 200, "image/png", image(path)); return; }
			if (path.startsWith("files/")) { byte[] f; synchronized (this) { f = files.get(path.substring(6)); } send(ex, f == null ? 404 : 200, "image/jpeg", f == null ? new byte[0] : f); return; }
			if (path.startsWith("torretro/oss/") && "PUT".equals(ex.getRequestMethod())) { ossPut(ex, path.substring(13)); return; }
			Req r = new Req(); r.path = path; r.base = base; r.h = ex.getRequestHeaders();
			parse(ex, r);
			if (path.startsWith("torretro/")) { JsonObject out; synchronized (this) { out = legacy(r, path.substring(9)); } System.out.println("[stub] legacy /" + path + " -> " + out.get("status")); reply(ex, r, out); return; }
			Route route = routes.get(path);
			if (route == null) {
				if (!path.startsWith("app-web") && ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) { send(ex, 200, "text/html;charset=utf-8", h5(path, r).getBytes(UTF8)); return; }
				reply(ex, r, env("404", "unknown path " + path, null, 0)); return;
			}
			JsonObject out;
			synchronized (this) {
				try {
					sweep();
					auth(r);
					Object data = route.run(r);
					int total = 0;
					if (data instanceof Paged) { total = ((Paged) data).total; data = ((Paged) data).data; }
					else if (data instanceof JsonArray) total = ((JsonArray) data).size();
					else if (data instanceof Collection) total = ((Collection<?>) data).size();
					out = env(OK, r.msg, data, total);
				} catch (ApiEx e) { out = env(e.code, e.getMessage(), e.data, 0); }
				catch (RuntimeException e) { e.printStackTrace(); out = env("4000000", "请求参数有误: " + e.getMessage(), null, 0); }
			}
			System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " -> " + out.get("code").getAsString());
			reply(ex, r, out);
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
		}
	}

	JsonObject env(String code, String msg, Object data, int total) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code); o.addProperty("msg", msg); o.add("data", tree(data)); o.addProperty("total", total);
		return o;
	}

	void reply(HttpExchange ex, Req r, JsonObject o) throws IOException {
		send(ex, 200, "application/json;charset=UTF-8", o.toString().replace("{base}", r.base).getBytes(UTF8));
	}

	static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		boolean head = "HEAD".equals(ex.getRequestMethod()); // a HEAD answer carries no body
		ex.sendResponseHeaders(status, body.length == 0 || head ? -1 : body.length);
		try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(body); }
	}

	void parse(HttpExchange ex, Req r) throws IOException {
		form(ex.getRequestURI().getRawQuery(), r.p);
		byte[] body = ex.getRequestBody().readAllBytes();
		String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase();
		if (ct.startsWith("multipart/")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
		else if (body.length > 0) {
			String s = new String(body, UTF8).trim();
			if (s.startsWith("{")) { // a form may come with another request's JSON Content-Type: the app's one client shares its headers
				try { JsonElement e = JsonParser.parseString(s); if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> r.p.add(x.getKey(), x.getValue())); } catch (Exception ignore) { }
			} else form(s, r.p);
		}
		String k = r.s("k");
		if (k.isEmpty() || "DEFAULT_TOKEN_PLACEHOLDER".equals(k)) k = Optional.ofNullable(r.h.getFirst("user_access")).orElse(Optional.ofNullable(r.h.getFirst("c-User-Token")).orElse(""));
		r.token = "DEFAULT_TOKEN_PLACEHOLDER".equals(k) ? "" : k;
	}

	static void form(String q, JsonObject p) {
		if (q == null || q.isEmpty()) return;
		for (String kv : q.split("&")) {
			int i = kv.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF8), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF8);
			p.addProperty(k, v);
		}
	}

	static void multipart(byte[] body, String ct, Req r) {
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
		if (!m.find()) return;
		byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, sep, 0), n = 0;
		while (pos >= 0) {
			int start = pos + sep.length + 2, next = indexOf(body, sep, start);
			if (next < 0 || start >= body.length) break;
			int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (hdrEnd < 0 || hdrEnd > next) break;
			String hdr = new String(body, start, hdrEnd - start, UTF8);
			byte[] val = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
			Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(hdr);
			String name = nm.find() ? nm.group(1) : "part";
			if (hdr.contains("filename=")) r.files.put(name + "#" + (n++), val); else r.p.addProperty(name, new String(val, UTF8));
			pos = next;
		}
	}

	static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(0, from); i <= a.length - b.length; i++) { for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer; return i; }
		return -1;
	}

	// ---------------------------------------------------------------- tokens and users
	static final Set<String> OPEN = Set.of("app-web/v1/token/add", "app-web/v1/token/heart", "app-web/capp/app/version", "capp/version/getUpgradeType");

	void auth(Req r) {
		if (OPEN.contains(r.path) || r.token.isEmpty()) return;
		Tok t = tokens.get(r.token);
		if (t == null || t.exp < now()) throw err(EXPIRED, "token已过期");
		if (t.user != null) r.user = user(t.user);
	}

	JsonObject me(Req r) { if (r.user == null) throw err(NOT_LOGIN, "请先登录"); return r.user; }
	String uid(Req r) { return str(me(r), "memberID"); }
	JsonObject user(String id) { return find(users, "memberID", id); }
	long ttl() { return lg(db, "tokenTtlMinutes") * 60000L; }

	String newToken(String user) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, new Tok(user, now() + ttl())); return t; }

	JsonObject login(Req r, JsonObject u) {
		String t = r.token;
		if (t.isEmpty() || !tokens.containsKey(t)) t = newToken(null);
		Tok tok = tokens.get(t); tok.user = str(u, "memberID"); tok.exp = now() + ttl();
		if (!u.has("ltoken")) u.addProperty("ltoken", ltoken(u));
		r.user = u;
		JsonObject o = userOut(u); o.addProperty("token", t); o.addProperty("k", t);
		return o;
	}

	/** The long-lived sign-in token: derived from the member, so it outlives a restart of the server as a stored one would. */
	static String ltoken(JsonObject u) { return "L" + UUID.nameUUIDFromBytes(("ltoken:" + str(u, "memberID")).getBytes(UTF8)).toString().replace("-", ""); }

	JsonObject userOut(JsonObject u) {
		JsonObject o = u.deepCopy();
		for (String k : new String[]{"password", "watched", "wants"}) o.remove(k);
		o.addProperty("headImg", str(u, "avatar")); o.addProperty("login", true); o.addProperty("ztUserCode", str(u, "memberID"));
		o.addProperty("birthday", str(u, "birthday").isEmpty() ? 0 : ms(LocalDate.parse(str(u, "birthday")).atStartOfDay()));
		o.addProperty("isBondWX", str(u, "openid").isEmpty() ? "0" : "1"); o.addProperty("levelStatus", "start"); o.addProperty("userType", 1); o.addProperty("userAttributeType", 1);
		o.addProperty("growthValueInt", in(u, "growthValue")); o.addProperty("nextLevelGrowthValueInt", in(u, "nextLevelGrowthValue"));
		o.addProperty("buyCardBag", orders.values().stream().anyMatch(x -> str(x, "memberID").equals(str(u, "memberID")) && in(x, "orderType") == 7 && in(x, "orderStatus") == 2));
		return o;
	}

	String mobile(Req r) { return r.s("mobile", "phone", "phoneNo", "userName", "loginName"); }
	String code(Req r) { return r.s("code", "smsCode", "verifyCode", "checkCode", "verificationCode", "validateCode"); }

	String sendCode(String key, String what) {
		if (key.isEmpty()) throw err("4000001", "请输入手机号");
		String c = String.format("%06d", new Random().nextInt(1000000));
		codes.put(key, c);
		System.out.println("[stub] " + what + " code for " + key + ": " + c);
		return "验证码已发送";
	}

	void checkCode(String key, String c) {
		if (c.isEmpty() || !c.equals(codes.get(key))) throw err("4000002", "验证码错误");
		codes.remove(key);
	}

	JsonObject userByMobile(String mobile, boolean create) {
		JsonObject u = find(users, "mobile", mobile);
		if (u == null && create) {
			u = o("memberID", "u" + (++seq), "mobile", mobile, "nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", "{base}img/avatar-0.png",
					"male", true, "birthday", "", "password", "", "openid", "", "levelNo", 1, "levelName", "普通会员", "growthValue", 0, "nextLevelGrowthValue", 300, "points", 0,
					"watched", new JsonArray(), "wants", new JsonArray());
			users.add(u);
		}
		return u;
	}

	// ---------------------------------------------------------------- small helpers
	static long now() { return System.currentTimeMillis(); }
	static String fmt(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DT); }
	static long ms(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }
	static String m2(double v) { return new java.math.BigDecimal(v).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }
	static double r2(double v) { return Math.round(v * 100) / 100.0; }
	static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed();
	static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;
	static JsonPrimitive jp(Object v) { return v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)); }
	static ApiEx err(String c, String m) { return new ApiEx(c, m); }
	static String today() { return LocalDate.now().format(D); }
	List<JsonObject> seed(String k) { return list(db.getAsJsonArray(k)); }
	static JsonArray ja(JsonObject o, String k) { return o.getAsJsonArray(k); }
	static int in(JsonObject o, String k) { return o.get(k).getAsInt(); }
	static long lg(JsonObject o, String k) { return o.get(k).getAsLong(); }
	static boolean bo(JsonObject o, String k) { return o.get(k).getAsBoolean(); }
	static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
	static double num(JsonObject o, String k) { try { return Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; } }
	static List<JsonObject> list(JsonArray a) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : a) l.add(e.getAsJsonObject()); return l; }
	static JsonObject find(JsonArray a, String k, String v) { for (JsonElement e : a) if (str(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject(); return null; }

	JsonElement tree(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(tree(x)); return a; }
		return gson.toJsonTree(v);
	}

	JsonObject o(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1])); return o; }

	static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }

	static <T> Paged page(List<T> all, int p, int l) {
		if (p < 1) p = 1;
		if (l < 1) l = 20;
		int from = Math.min(all.size(), (p - 1) * l);
		return new Paged(new ArrayList<>(all.subList(from, Math.min(all.size(), from + l))), all.size());
	}

	Paged page(Req r, List<?> all) { return page(all, r.i("p", r.i("pageNo", r.i("pageIndex", 1))), r.i("l", r.i("pageSize", 20))); }

	void on(String paths, Route h) { for (String p : paths.split("\\|")) routes.put(p, h); }

	// ---------------------------------------------------------------- cinemas, films, sessions, seats
	JsonObject cinema(Req r) { return cinemaOf(r.s("cinemaCode", "orderCinemaCode", "unifiedCode", "cinema", "selCinemaCode")); }

	JsonObject cinemaOf(String code) {
		if (code.isEmpty()) return cinemas.get(0).getAsJsonObject();
		for (JsonObject c : list(cinemas)) if (code.equals(str(c, "unifiedCode")) || code.equals(str(c, "code")) || code.equals(str(c, "id"))) return c;
		throw err("4040001", "影城不存在: " + code);
	}

	int cinemaIndex(JsonObject c) { return list(cinemas).indexOf(c); }

	JsonObject film(String id) { JsonObject f = find(films, "id", id); if (f == null) throw err("4040002", "影片不存在"); return f; }
	JsonObject action(String id) { JsonObject a = find(ja(db, "actions"), "id", id); if (a == null) throw err("4040016", "活动不存在"); return a; }

	String poster(JsonObject f) { return "{base}img/poster-" + str(f, "id") + ".png"; }

	boolean wants(JsonObject u, JsonObject f) { return u != null && ja(u, "wants").contains(jp(str(f, "id"))); }

	List<JsonObject> labels(String filmId) {
		return seed("banners").stream().filter(b -> num(b, "viewPosition") == 101 && (str(b, "filmId").isEmpty() || str(b, "filmId").equals(filmId)))
				.map(b -> o("title", str(b, "title"), "type", b.get("type"), "disType", b.get("disType"), "disVal", str(b, "disVal"), "jumpType", b.get("jumpType"), "jumpArg", str(b, "jumpArg"), "url", "")).toList();
	}

	JsonObject filmOut(JsonObject f, JsonObject u, String cinemaCode) {
		String id = str(f, "id");
		boolean hit = bo(f, "hit");
		List<JsonObject> lab = labels(id);
		return o("id", f.get("id"), "filmId", f.get("id"), "name", str(f, "name"), "title", str(f, "name"), "foreignName", str(f, "foreignName"), "poster", poster(f),
				"score", f.get("score"), "premiereDate", str(f, "premiereDate"), "director", str(f, "director"), "actor", str(f, "actor"), "dimensionalList", f.get("dimensionalList"),
				"filmLength", f.get("filmLength"), "hitOrPresell", hit ? "1" : "0", "upcomingOrPresell", hit || f.has("presale") ? "0" : "1", "yearn", f.get("yearn"), "wantSee", wants(u, f),
				"summaryClob", str(f, "summary"), "wordIntroduction", str(f, "summary"), "filmType", str(f, "filmType"), "cinemaCode", cinemaCode,
				"hasPromotion", !lab.isEmpty(), "displayList", lab, "dominantColor", f.get("dominantColor"));
	}

	JsonObject hall(String id) { return find(halls, "hallId", id); }

	double areaPrice(JsonObject f, JsonObject h, String areaId) { return num(f, "basePrice") + num(h, "priceAdd") + num(find(areas, "areaId", areaId), "add"); }

	boolean areaPriced(JsonObject h) { return ja(h, "vipRows").size() > 0 && ja(h, "vipRows").size() < in(h, "rows"); }

	/** Session id = epochDay*100000 + cinemaIndex*1000 + filmIndex*10 + slot; the schedule is derived from the seed, relative to today. */
	JsonObject session(int ci, int fi, LocalDate day, int slot) {
		JsonObject f = films.get(fi).getAsJsonObject();
		JsonArray times = ja(db, "sessionTimes");
		if (!bo(f, "hit") && !f.has("presale") || day.isBefore(LocalDate.parse(str(f, "premiereDate"))) || (slot + fi + ci) % 3 == 0 || slot >= times.size()) return null; // a film on presale sells its sessions from its premiere on
		long off = day.toEpochDay() - LocalDate.now().toEpochDay();
		if (off < 0 || off >= in(db, "sessionDays")) return null;
		JsonObject h = halls.get((slot + fi) % halls.size()).getAsJsonObject(), c = cinemas.get(ci).getAsJsonObject();
		LocalDateTime st = LocalDateTime.of(day, LocalTime.parse(times.get(slot).getAsString())), en = st.plusMinutes(in(f, "filmLength"));
		String dim = str(h, "dimensional");
		List<String> dims = new ArrayList<>(); ja(f, "dimensionalList").forEach(e -> dims.add(e.getAsString()));
		if (!dims.contains(dim)) dim = dims.get(0);
		double min = areaPrice(f, h, "1"), disc = bestDiscount();
		long id = day.toEpochDay() * 100000 + ci * 1000L + fi * 10L + slot;
		return o("sessionId", id, "filmId", f.get("id"), "cinemaCode", str(c, "unifiedCode"), "startTime", st.format(DT), "endTime", en.format(DT),
				"endSellTime", st.minusMinutes(5).format(DT), "hallId", str(c, "code") + "-" + str(h, "hallId"), "hallName", str(h, "hallName"), "hallDesc", str(h, "hallDesc"),
				"hallTypeId", str(h, "hallTypeId"), "dimensional", dim, "language", "国语", "price", m2(min), "minPriceLabel", "¥" + m2(min) + "起",
				"minMemPriceLabel", "会员¥" + m2(min * disc) + "起", "existsAreasPrice", areaPriced(h), "isMemberOnlyBuy", false, "isNextDay", st.getHour() < 6 ? "1" : "0",
				"sceneTypePriceVOList", new JsonArray(), "_hall", str(h, "hallId"));
	}

	double bestDiscount() { return seed("cardProducts").stream().filter(p -> p.has("discount")).mapToDouble(p -> num(p, "discount")).min().orElse(1); }

	JsonObject sessionById(String sid) {
		try {
			long id = Long.parseLong(sid.trim());
			JsonObject s = session((int) (id % 100000 / 1000), (int) (id % 1000 / 10), LocalDate.ofEpochDay(id / 100000), (int) (id % 10));
			if (s != null) return s;
		} catch (RuntimeException ignore) { }
		throw err("4040003", "场次不存在");
	}

	List<JsonObject> sessions(JsonObject c, String filmId, LocalDate day) {
		List<JsonObject> l = new ArrayList<>();
		int ci = cinemaIndex(c);
		for (int fi = 0; fi < films.size(); fi++) {
			if (filmId != null && !str(films.get(fi).getAsJsonObject(), "id").equals(filmId)) continue;
			for (int s = 0; s < 10; s++) { JsonObject x = session(ci, fi, day, s); if (x != null) l.add(x); }
		}
		l.sort(Comparator.comparing(x -> str(x, "startTime")));
		return l;
	}

	List<JsonObject> onSale(List<JsonObject> l) { String t = fmt(now()); return l.stream().filter(x -> str(x, "endSellTime").compareTo(t) > 0).map(this::pub).toList(); }

	JsonObject pub(JsonObject x) { JsonObject c = x.deepCopy(); new ArrayList<>(c.keySet()).stream().filter(k -> k.startsWith("_")).forEach(c::remove); return c; }

	String dayLabel(LocalDate d) {
		long off = d.toEpochDay() - LocalDate.now().toEpochDay();
		String w = "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1);
		return String.format("%s%02d月%02d日", off == 0 ? "今天" : off == 1 ? "明天" : off == 2 ? "后天" : w, d.getMonthValue(), d.getDayOfMonth()); // the date tabs cut it by place (DateTableTextView)
	}

	Set<String> taken(String sessionId, String exceptOrder) {
		Set<String> s = new HashSet<>();
		for (JsonObject ord : orders.values()) {
			int st = in(ord, "orderStatus");
			if (sessionId.equals(str(ord, "sessionId")) && (st == 1 || st == 2) && !str(ord, "billCode").equals(exceptOrder))
				ja(ord, "seats").forEach(e -> s.add(str(e.getAsJsonObject(), "seatCode")));
		}
		return s;
	}

	JsonObject areaInfo(JsonObject f, JsonObject h, String areaId) {
		JsonObject a = find(areas, "areaId", areaId);
		double p = areaPrice(f, h, areaId);
		return o("areaId", areaId, "regionTypeUid", str(a, "regionTypeUid"), "areaName", str(a, "name"), "memberDiscount", m2(bestDiscount() * 10) + "折", "areaPrice", p, "priceType", 1,
				"ticketPriceInfo", o("standPrice", p, "platServiceFee", num(db, "platServiceFee"), "servicePrice", 0, "addPrice", 0));
	}

	List<JsonObject> seats(JsonObject ses, Set<String> sold) {
		JsonObject h = hall(str(ses, "_hall")), f = film(str(ses, "filmId"));
		int rows = in(h, "rows"), cols = in(h, "cols"), aisle = in(h, "aisleAfter"), couple = in(h, "coupleRow");
		boolean priced = areaPriced(h);
		List<JsonObject> l = new ArrayList<>();
		for (int r = 1; r <= rows; r++) {
			for (int c = 1; c <= cols; c++) {
				int logicCol = c + (aisle > 0 && c > aisle ? 1 : 0);
				boolean vip = ja(h, "vipRows").contains(jp(r));
				String areaId = priced && vip ? "2" : "1", code = str(ses, "hallId") + "-" + r + "-" + c;
				boolean cp = r == couple && c <= cols - cols % 2;
				l.add(o("seatCode", code, "logicRowId", String.valueOf(r), "logicColId", String.valueOf(logicCol), "phyRowId", String.valueOf(r), "phyColId", String.valueOf(c),
						"seatType", cp ? (c % 2 == 1 ? "L" : "R") : "N", "groupId", cp ? "g" + r + "-" + ((c + 1) / 2) : "", "status", sold.contains(code) ? "L" : "N",
						"areaId", areaId, "isolate", false, "areaInfo", areaInfo(f, h, areaId)));
			}
		}
		return l;
	}

	JsonArray best(List<JsonObject> seats, int n, int rows) {
		Map<String, List<JsonObject>> byRow = new TreeMap<>();
		for (JsonObject s : seats) if ("N".equals(str(s, "seatType")) && "N".equals(str(s, "status"))) byRow.computeIfAbsent(str(s, "logicRowId"), k -> new ArrayList<>()).add(s);
		JsonArray bestRun = null; double bestScore = 1e9;
		for (List<JsonObject> row : byRow.values()) {
			row.sort(Comparator.comparingInt(s -> Integer.parseInt(str(s, "logicColId"))));
			for (int i = 0; i + n <= row.size(); i++) {
				int a = Integer.parseInt(str(row.get(i), "logicColId")), b = Integer.parseInt(str(row.get(i + n - 1), "logicColId"));
				if (b - a != n - 1) continue;
				int r = Integer.parseInt(str(row.get(i), "logicRowId"));
				int cols = row.stream().mapToInt(s -> Integer.parseInt(str(s, "logicColId"))).max().orElse(0);
				double score = Math.abs(r - rows * 0.6) * 2 + Math.abs((a + b) / 2.0 - (cols + 1) / 2.0);
				if (score < bestScore) { bestScore = score; bestRun = arr(row.subList(i, i + n)); }
			}
		}
		return bestRun;
	}

	// ---------------------------------------------------------------- orders
	static final String[] STATUS = {"待确认", "待支付", "已完成", "待支付", "", "", "已取消", "", "退款成功"};

	JsonObject order(Req r, String... keys) {
		String no = r.s(keys.length == 0 ? new String[]{"billCode", "orderNo", "master_no", "businessSystemMainOrderNumber", "orderMaterNo"} : keys);
		JsonObject ord = orders.get(no);
		if (ord == null) throw err("4040004", "订单不存在");
		if (!str(ord, "memberID").equals(uid(r))) throw err("1040001", "无权查看该订单");
		return ord;
	}

	JsonObject newOrder(Req r, int type, JsonObject cinema, String name) {
		String no = (type == 1 ? "T" : type == 2 ? "G" : "C") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss")) + (++seq);
		JsonObject ord = o("billCode", no, "uid", UUID.randomUUID().toString(), "memberID", uid(r), "orderType", type, "orderStatus", 1, "cinemaCode", str(cinema, "unifiedCode"),
				"name", name, "createTime", fmt(now()), "autoUnlockTime", now() + lg(db, "lockMinutes") * 60000L, "seats", new JsonArray(), "goods", new JsonArray(), "amount", 0);
		orders.put(no, ord);
		return ord;
	}

	JsonObject pending(String uid) { return orders.values().stream().filter(x -> str(x, "memberID").equals(uid) && in(x, "orderStatus") == 1 && in(x, "orderType") == 1).findFirst().orElse(null); }

	/** Takes the seats (keyed by seatKey) of a session for the caller: a new ticket order that holds them until paid, cancelled or timed out. */
	JsonObject lock(Req r, JsonObject c, JsonObject ses, List<String> keys, Function<JsonObject, String> seatKey) {
		if (keys.isEmpty() || keys.size() > 6) throw err("4000003", "请选择1-6个座位");
		if (!str(ses, "cinemaCode").equals(str(c, "unifiedCode"))) throw err("4040003", "场次不属于该影城");
		if (str(ses, "endSellTime").compareTo(fmt(now())) <= 0) throw err("4000005", "该场次已停止售票");
		Map<String, JsonObject> all = new HashMap<>();
		seats(ses, taken(str(ses, "sessionId"), "")).forEach(s -> all.put(seatKey.apply(s), s));
		JsonArray got = new JsonArray();
		for (String k : keys) {
			JsonObject s = all.get(k);
			if (s == null) throw err("4000006", "座位不存在");
			if (!"N".equals(str(s, "status"))) throw err("4000007", "座位已被占用，请重新选择");
			JsonObject tp = s.getAsJsonObject("areaInfo").getAsJsonObject("ticketPriceInfo");
			got.add(o("seatCode", str(s, "seatCode"), "phyRowId", str(s, "phyRowId"), "phyColId", str(s, "phyColId"), "areaId", str(s, "areaId"), "standPrice", num(tp, "standPrice"), "platServiceFee", num(tp, "platServiceFee")));
		}
		JsonObject ord = newOrder(r, 1, c, "影票购买");
		ord.add("seats", got);
		ord.addProperty("sessionId", str(ses, "sessionId"));
		ord.addProperty("amount", r2(list(got).stream().mapToDouble(s -> num(s, "standPrice") + num(s, "platServiceFee")).sum()));
		return ord;
	}

	void sweep() {
		for (JsonObject ord : orders.values())
			if (in(ord, "orderStatus") == 1 && lg(ord, "autoUnlockTime") < now()) { ord.addProperty("orderStatus", 6); ord.addProperty("cancelReason", "超时未支付"); }
		tokens.values().removeIf(t -> t.exp < now() - 86400000L);
	}

	JsonObject goodsItem(String code) { JsonObject g = find(goods, "goodsCode", code); if (g == null) throw err("4040005", "卖品不存在: " + code); return g; }

	void addGoods(JsonObject ord, String code, int count) {
		JsonObject g = goodsItem(code);
		JsonObject line = find(ja(ord, "goods"), "goodsCode", code);
		if (line == null) { line = o("goodsCode", code, "count", 0); ja(ord, "goods").add(line); }
		int n = Math.max(0, in(line, "count") + count);
		if (n > in(g, "stock")) throw err("4000010", str(g, "goodsName") + "库存不足");
		line.addProperty("count", n);
		if (n == 0) ja(ord, "goods").remove(line);
		ord.remove("calc");
	}

	void setGoods(JsonObject ord, JsonArray lines) {
		ord.add("goods", new JsonArray());
		for (JsonElement e : lines) {
			JsonObject l = e.getAsJsonObject();
			String code = str(l, "goodsCode").isEmpty() ? (str(l, "merCode").isEmpty() ? str(l, "code") : str(l, "merCode")) : str(l, "goodsCode");
			int n = (int) Math.max(num(l, "saleNum"), Math.max(num(l, "count"), Math.max(num(l, "amount"), num(l, "nums"))));
			if (!code.isEmpty() && n > 0) addGoods(ord, code, n);
		}
	}

	List<JsonObject> userCards(String uid) { return list(cards).stream().filter(c -> str(c, "memberID").equals(uid)).toList(); }
	JsonObject product(JsonObject card) { return find(ja(db, "cardProducts"), "id", str(card, "productId")); }
	boolean cardValid(JsonObject c) { return str(c, "expiredTime").compareTo(today()) >= 0; }

	JsonObject userCard(Req r, String cardNo) {
		JsonObject c = find(cards, "cardNo", cardNo);
		if (c == null || !str(c, "memberID").equals(uid(r))) throw err("4040006", "会员卡不存在");
		return c;
	}

	List<JsonObject> userCoupons(String uid, String status) {
		return list(coupons).stream().filter(c -> str(c, "memberID").equals(uid) && (status == null || status.equals(couponStatus(c)))).toList();
	}

	String couponStatus(JsonObject c) { String s = str(c, "status"); return !s.isEmpty() && !"unused".equals(s) ? s : str(c, "endTime").compareTo(fmt(now())) < 0 ? "overdue" : "unused"; }

	JsonObject rule(String id) { return find(ja(db, "couponRules"), "ruleId", id); }

	void issueDates(JsonObject c, LocalDate from) {
		JsonObject rl = rule(str(c, "ruleId"));
		if (!c.has("startTime")) c.addProperty("startTime", from.atStartOfDay().format(DT));
		if (!c.has("endTime")) c.addProperty("endTime", from.plusDays(lg(rl, "days")).atTime(23, 59, 59).format(DT));
	}

	JsonObject issue(String uid, String ruleId) {
		JsonObject c = o("code", "CP" + (++seq), "memberID", uid, "ruleId", ruleId);
		issueDates(c, LocalDate.now());
		coupons.add(c);
		return c;
	}

	JsonObject couponOut(JsonObject c) {
		JsonObject rl = rule(str(c, "ruleId"));
		String st = couponStatus(c);
		return o("code", str(c, "code"), "name", str(rl, "name"), "ruleId", str(c, "ruleId"), "amount", num(rl, "amount"), "ticketPrice", num(rl, "amount"), "useObject", rl.get("useObject"),
				"typeId", rl.has("couponType") ? 2 - in(rl, "couponType") : rl.get("useObject"), "couponCategory", rl.get("useObject"), "startTime", str(c, "startTime"), "endTime", str(c, "endTime"), "status", st,
				"statusInt", "unused".equals(st) ? 0 : "used".equals(st) ? 1 : 2, "usable", "unused".equals(st), "used", "used".equals(st), "count", 1, "useCount", 0,
				"applyOrGroupName", "全部影城", "applyOrGroupCode", str(c, "ruleId"), "couponApplyNumber", str(c, "ruleId"), "unuseReason", "unused".equals(st) ? "" : "已使用或已过期",
				"merchantName", "示例影城", "merchantLogo", "{base}img/logo.png", "memberUuid", str(c, "memberID"), "tenantId", 321566, "recommend", false);
	}

	/** Ticket/goods price calculation: tickets at their area price, the chosen member card discount (none named: the holder's best card, none with a goods coupon; DEFAULT: none), chosen coupons (one per ticket), goods at standard or member price. */
	JsonObject calc(Req r, JsonObject ord) {
		String uid = uid(r);
		String act = r.s("activityKey"), cardNo = r.s("cardNum", "cardNo");
		JsonObject card = null;
		List<JsonObject> vos = new ArrayList<>();
		vos.add(o("activityId", "DEFAULT", "activityKey", "DEFAULT", "activityType", "DEFAULT", "activityName", "原价购票", "activityTitle", "不使用会员卡", "isDefault", false));
		for (JsonObject c : userCards(uid)) {
			JsonObject p = product(c);
			if (!cardValid(c) || p == null || !p.has("discount")) continue; // a card without a member price (a gift card) gives no offer
			String key = "CARD-" + str(c, "cardNo");
			boolean chosen = key.equals(act) || (!cardNo.isEmpty() && cardNo.equals(str(c, "cardNo")) && !"DEFAULT".equals(act));
			boolean best = act.isEmpty() && cardNo.isEmpty() && r.a("merUseRuleList").isEmpty() && (card == null || num(p, "discount") < num(product(card), "discount")); // nothing named: the holder's lowest discount, unless a goods coupon was chosen over the offer (no offer is couponOverlay)
			if (chosen || best) card = c;
			vos.add(o("activityId", key, "activityKey", key, "activityType", "CARD", "activityName", str(p, "cardName") + "会员价", "activityTitle", m2(num(p, "discount") * 10) + "折",
					"cardNo", str(c, "cardNo"), "cardName", str(p, "cardName"), "cardType", str(p, "cardType"), "discountType", 1, "isDefault", false));
		}
		for (JsonObject v : vos) v.addProperty("isDefault", card != null && str(card, "cardNo").equals(str(v, "cardNo")));
		double disc = card == null ? 1 : num(product(card), "discount");
		double ticketOrig = 0, fee = 0, ticketAct = 0;
		List<JsonObject> tickets = new ArrayList<>();
		for (JsonObject s : list(ja(ord, "seats"))) {
			double p = num(s, "standPrice"), sale = r2(p * disc);
			ticketOrig += p; fee += num(s, "platServiceFee"); ticketAct += p - sale;
			s.addProperty("salePrice", sale);
			tickets.add(o("seatCode", str(s, "seatCode"), "seatRow", str(s, "phyRowId"), "seatCol", str(s, "phyColId"), "originPrice", m2(p), "price", m2(sale)));
		}
		// coupons chosen by rule id
		Map<String, Integer> want = new HashMap<>();
		for (String key : new String[]{"useRuleList", "merUseRuleList"})
			for (JsonElement e : r.a(key)) want.merge(str(e.getAsJsonObject(), "ruleId"), Math.max(1, (int) num(e.getAsJsonObject(), "useCount")), Integer::sum);
		double goodsOrig = 0, goodsReal = 0;
		List<JsonObject> goodsOut = new ArrayList<>();
		for (JsonObject l : list(ja(ord, "goods"))) {
			JsonObject g = goodsItem(str(l, "goodsCode"));
			int n = in(l, "count");
			double unit = card != null ? num(g, "memberPrice") : num(g, "price");
			goodsOrig += num(g, "price") * n; goodsReal += unit * n;
			goodsOut.add(o("code", str(g, "goodsCode"), "goodsName", str(g, "goodsName"), "amount", n, "originPrice", m2(num(g, "price")), "memberPrice", m2(num(g, "memberPrice")), "price", m2(unit)));
		}
		JsonArray used = new JsonArray(), cuts = new JsonArray(); // cuts: each ticket coupon's amount, one a ticket
		double ticketCoupon = 0, goodsCoupon = 0;
		Map<String, List<JsonObject>> byRule = new LinkedHashMap<>();
		for (JsonObject c : userCoupons(uid, "unused")) byRule.computeIfAbsent(str(c, "ruleId"), k -> new ArrayList<>()).add(c);
		List<JsonObject> vouchers = new ArrayList<>(), merVouchers = new ArrayList<>();
		int ticketsLeft = tickets.size();
		double ticketLeft = ticketOrig - ticketAct, goodsLeft = goodsReal;
		for (Map.Entry<String, List<JsonObject>> e : byRule.entrySet()) {
			JsonObject rl = rule(e.getKey());
			int obj = in(rl, "useObject");
			if (obj != 1 && obj != 2) continue;
			boolean usable = obj == 1 ? !tickets.isEmpty() : goodsReal > 0;
			int n = Math.min(want.getOrDefault(e.getKey(), 0), e.getValue().size());
			if (obj == 1) n = Math.min(n, ticketsLeft);
			double cut = 0;
			for (int i = 0; i < n; i++) {
				double c = Math.min(num(rl, "amount"), obj == 1 ? ticketLeft - cut : goodsLeft - cut);
				if (c <= 0) { n = i; break; }
				cut += c; used.add(str(e.getValue().get(i), "code"));
				if (obj == 1) cuts.add(r2(c));
			}
			if (obj == 1) { ticketsLeft -= n; ticketCoupon += cut; ticketLeft -= cut; } else { goodsCoupon += cut; goodsLeft -= cut; }
			JsonObject v = couponOut(e.getValue().get(0));
			v.addProperty("count", e.getValue().size()); v.addProperty("useCount", n); v.addProperty("used", n > 0); v.addProperty("usable", usable);
			(obj == 1 ? vouchers : merVouchers).add(v);
		}
		double ticketReal = ticketOrig - ticketAct - ticketCoupon, total = Math.max(0, ticketReal + fee + goodsReal - goodsCoupon);
		JsonObject calc = o("activityKey", card == null ? "" : "CARD-" + str(card, "cardNo"), "cardNo", card == null ? "" : str(card, "cardNo"), "coupons", used,
				"usePayPrice", r2(total), "ticketOrig", ticketOrig, "goodsOrig", goodsOrig, "ticketCoupon", r2(ticketCoupon), "ticketCuts", cuts, "goodsCut", r2(goodsOrig - goodsReal + goodsCoupon), "discount", r2(ticketAct + goodsOrig - goodsReal + ticketCoupon + goodsCoupon));
		ord.add("calc", calc);
		ord.addProperty("amount", r2(total));
		double couponAll = ticketCoupon + goodsCoupon;
		List<JsonObject> chosenAct = vos.stream().filter(v -> bo(v, "isDefault")).toList();
		return o("usePayPrice", m2(total), "ticketOriginPrice", m2(ticketOrig), "goodsOriginPrice", m2(goodsOrig), "goodsOriginalPrice", m2(goodsOrig), "ticketRealPrice", m2(ticketReal),
				"goodsRealPrice", m2(goodsReal - goodsCoupon), "totalRealPrice", m2(total), "activityPrice", m2(ticketAct), "ticketActDiscountPrice", m2(ticketAct), "actDiscountStr", m2(ticketAct),
				"merActDiscountStr", m2(goodsOrig - goodsReal), "voucherPrice", m2(couponAll), "couponDiscountStr", m2(couponAll), "ticketVoucherDiscountPrice", m2(ticketCoupon),
				"ticketCouponPrice", m2(ticketCoupon), "goodsCouponPrice", m2(goodsCoupon), "merCouponDiscountStr", m2(goodsCoupon), "totalCouponPrice", m2(couponAll),
				"serviceFee", m2(fee), "couponAmount", used.size(), "orderPriceVos", vos, "ticketMarktingActList", new JsonArray(), "merActList", in(ord, "orderType") == 2 ? chosenAct.stream().map(v -> merge(v.deepCopy(), o("priceId", "2", "priceType", "2"))).toList() : new JsonArray(),
				"triggerMarketingActList", new JsonArray(), "vouchers", in(ord, "orderType") == 2 ? merVouchers : vouchers, "merVouchers", merVouchers, "advertGoodsVouches", new JsonArray(), "tickets", tickets,
				"goods", goodsOut, "goodsDetail", goodsOut, "addGoodsDetailList", new JsonArray(), "hasRights", false, "rightsDiscountPrice", "0", "deselectAct", false,
				"deselectCoupon", false, "deselectMerAct", false, "deselectMerCoupon", false, "cardType", card == null ? "" : str(product(card), "cardType"),
				"deliveredFlag", false, "deliveredFee", "0", "advertGoodsOriginPrice", "0", "advertGoodsCouponPrice", "0", "advertisementPayPrice", "0");
	}

	JsonObject confirmBack(JsonObject ord, Req r) {
		JsonObject c = cinemaOf(str(ord, "cinemaCode"));
		String amt = m2(num(ord, "amount"));
		String chan = r.s("channelCode", "channelNo");
		return o("businessSystemCode", in(ord, "orderType") == 1 ? "TICKET" : "RETAIL", "businessSystemName", str(ord, "name"), "amount", amt, "notPayAmount", amt,
				"businessSystemMainOrderNumber", str(ord, "billCode"), "orderNo", str(ord, "billCode"), "businessSystemFlowNumber", "F" + (++seq), "businessOrderUid", str(ord, "uid"),
				"saleBillUid", str(ord, "uid"), "cinemaId", str(c, "id"), "goodBody", str(ord, "name"), "ip", "127.0.0.1", "payChannel", chan.isEmpty() ? "SYH-DDZY-DD" : chan,
				"payChannelName", r.s("channelName").isEmpty() ? "示例自营-示例" : r.s("channelName"), "payTerminal", "APP", "orderType", ord.get("orderType"),
				"currCinemaCode", str(c, "unifiedCode"), "totalTime", Math.max(0, lg(ord, "autoUnlockTime") - now()));
	}

	void paid(JsonObject ord, String way, String cardNo) {
		ord.addProperty("orderStatus", 2); ord.addProperty("payWay", way); ord.addProperty("payCard", cardNo); ord.addProperty("payTime", fmt(now()));
		ord.addProperty("getCode", String.format("%08d", Math.abs(str(ord, "billCode").hashCode()) % 100000000));
		if (ord.has("calc")) ord.getAsJsonObject("calc").getAsJsonArray("coupons").forEach(c -> { JsonObject cp = find(coupons, "code", c.getAsString()); if (cp != null) cp.addProperty("status", "used"); });
		for (JsonObject l : list(ja(ord, "goods"))) { JsonObject g = goodsItem(str(l, "goodsCode")); g.addProperty("stock", in(g, "stock") - in(l, "count")); }
		JsonObject u = user(str(ord, "memberID"));
		u.addProperty("growthValue", in(u, "growthValue") + (int) num(ord, "amount"));
		u.addProperty("points", in(u, "points") + (int) num(ord, "amount"));
		int type = in(ord, "orderType");
		JsonObject x = ord.has("extra") ? ord.getAsJsonObject("extra") : new JsonObject();
		if (type == 3) cards.add(o("cardNo", "88" + (10000000 + (++seq)), "memberID", str(u, "memberID"), "productId", str(x, "productId"), "balance", num(x, "charge"),
				"expiredTime", LocalDate.now().plusYears(1).format(D), "cinemaCode", str(ord, "cinemaCode")));
		if (type == 4 || type == 5) { JsonObject c = find(cards, "cardNo", str(x, "cardNo")); if (c != null) { c.addProperty("balance", num(c, "balance") + num(x, "charge")); if (type == 4) c.addProperty("expiredTime", LocalDate.parse(str(c, "expiredTime")).isBefore(LocalDate.now()) ? LocalDate.now().plusYears(1).format(D) : LocalDate.parse(str(c, "expiredTime")).plusYears(1).format(D)); } }
		if (type == 7) {
			JsonObject gp = find(ja(db, "giftPacks"), "code", str(x, "giftPack")), pc = gp.getAsJsonObject("card");
			int got = 0, n = Math.max(1, (int) num(x, "count"));
			for (int k = 0; k < n; k++) for (JsonObject gc : list(ja(gp, "coupons"))) for (int i = 0; i < in(gc, "count"); i++, got++) issue(str(u, "memberID"), str(gc, "ruleId"));
			String onCard = "";
			if (pc != null) { // a pack holding a card: its amount goes onto the card chosen at the order, else onto a new card
				JsonObject c = find(cards, "cardNo", str(x, "cardNo"));
				if (c == null) cards.add(c = o("cardNo", "88" + (10000000 + (++seq)), "memberID", str(u, "memberID"), "productId", str(pc, "productId"), "balance", 0, "expiredTime", LocalDate.now().plusYears(1).format(D), "cinemaCode", str(ord, "cinemaCode")));
				c.addProperty("balance", r2(num(c, "balance") + num(pc, "charge") * n));
				onCard = (got > 0 ? "，" : "") + m2(num(pc, "charge") * n) + "元已充入" + str(find(ja(db, "cardProducts"), "id", str(pc, "productId")), "cardName") + str(c, "cardNo");
			}
			ord.addProperty("reward", "礼包奖励已发放：" + (got > 0 ? got + "张券已到账" : "") + onCard); // the reward that the order's detail shows once (orderMarkCanShow)
		}
		messages.add(o("id", String.valueOf(++seq), "memberID", str(u, "memberID"), "title", "支付成功", "content", "您的订单" + str(ord, "billCode") + "已支付成功，" + (type == 1 ? "取票码" + str(ord, "getCode") : "感谢购买"),
				"createTime", fmt(now()), "msgType", type == 1 ? 3 : 2, "orderNo", str(ord, "billCode")));
	}

	void release(JsonObject ord, int status) {
		int st = in(ord, "orderStatus");
		if (st == 2 && status == 8) {
			if ("MEMBER_CARD_PAY".equals(str(ord, "payWay"))) { JsonObject c = find(cards, "cardNo", str(ord, "payCard")); if (c != null) c.addProperty("balance", r2(num(c, "balance") + num(ord, "amount"))); }
			if (ord.has("calc")) ord.getAsJsonObject("calc").getAsJsonArray("coupons").forEach(c -> { JsonObject cp = find(coupons, "code", c.getAsString()); if (cp != null) cp.remove("status"); });
			for (JsonObject l : list(ja(ord, "goods"))) { JsonObject g = goodsItem(str(l, "goodsCode")); g.addProperty("stock", in(g, "stock") + in(l, "count")); }
		}
		ord.addProperty("orderStatus", status);
	}

	JsonObject orderDetail(JsonObject ord) {
		JsonObject c = cinemaOf(str(ord, "cinemaCode"));
		int st = in(ord, "orderStatus"), type = in(ord, "orderType");
		JsonArray tv = new JsonArray(), seatArr = new JsonArray(), mer = new JsonArray();
		String show = "", showEnd = "", filmPost = "";
		double tOrig = 0, tReal = 0, fee = 0, gOrig = 0;
		boolean paid = st == 2;
		JsonObject k = ord.has("calc") ? ord.getAsJsonObject("calc") : new JsonObject(); // the coupons the order used: each seat's, and the goods' cut (member price and coupon)
		JsonArray cuts = k.has("ticketCuts") ? ja(k, "ticketCuts") : new JsonArray();
		double tCp = num(k, "ticketCoupon");
		if (!str(ord, "sessionId").isEmpty()) {
			JsonObject s = sessionById(str(ord, "sessionId")), f = film(str(s, "filmId"));
			show = str(s, "startTime"); showEnd = str(s, "endTime"); filmPost = poster(f);
			tv.add(o("hallUid", str(s, "hallId"), "hallCode", str(s, "hallId"), "hallName", str(s, "hallName"), "hallTypeName", str(s, "hallDesc"), "movieCode", str(f, "id"), "movieName", str(f, "name"),
					"showTime", show, "showTimeEnd", showEnd, "planDate", show.substring(0, 10), "makeDate", str(ord, "createTime"), "movieType", str(s, "dimensional"), "disVersion", str(s, "dimensional"),
					"movieDescLanguage", str(s, "language"), "movieClass", str(f, "filmType"), "minPrice", num(s, "price"), "planUid", str(s, "sessionId"), "planCode", str(s, "sessionId"),
					"planTimeUid", str(s, "sessionId"), "planType", "1", "planTypeName", "普通场"));
			for (JsonObject x : list(ja(ord, "seats"))) {
				double sale = x.has("salePrice") ? num(x, "salePrice") : num(x, "standPrice");
				tOrig += num(x, "standPrice"); tReal += sale; fee += num(x, "platServiceFee");
				seatArr.add(o("seatCode", str(x, "seatCode"), "phyRowId", str(x, "phyRowId"), "phyColId", str(x, "phyColId"), "goodsName", str(x, "phyRowId") + "排" + str(x, "phyColId") + "座",
						"goodsType", 1, "saleNum", 1, "originalPrice", num(x, "standPrice"), "ticketPrice", num(x, "standPrice"), "salePrice", sale, "servicePrice", 0, "addPrice", 0,
						"platServiceFee", num(x, "platServiceFee"), "singleCouponAmount", seatArr.size() < cuts.size() ? cuts.get(seatArr.size()).getAsDouble() : 0, "totalCouponAmount", tCp, "ticketCode", paid ? str(ord, "getCode") + str(x, "phyColId") : "",
						"getCode", paid ? str(ord, "getCode") : "", "infoQrCode", paid ? str(ord, "getCode") : "", "uid", str(x, "seatCode"), "ticketCheckStatus", 0, "refund", st == 8, "rejectNum", st == 8 ? 1 : 0));
			}
		}
		for (JsonObject l : list(ja(ord, "goods"))) {
			JsonObject g = goodsItem(str(l, "goodsCode"));
			gOrig += num(g, "price") * in(l, "count");
			mer.add(o("goodsId", 0, "goodsName", str(g, "goodsName"), "merName", str(g, "goodsName"), "merDesc", str(g, "describe"), "merCode", str(g, "goodsCode"), "merUid", str(g, "goodsCode"),
					"saleNum", String.valueOf(in(l, "count")), "originalPrice", m2(num(g, "price")), "salePrice", num(g, "price"), "price", (long) num(g, "price"),
					"getFlag", 0, "getCode", paid ? str(ord, "getCode") : "", "exchtime", show.isEmpty() ? LocalDate.now().plusDays(7).atTime(23, 59).format(DT) : showEnd, "status", st, "goodsType", "1",
					"sessionShowTime", show, "rejectNum", 0));
		}
		JsonObject gp = ord.has("extra") ? find(ja(db, "giftPacks"), "code", str(ord.getAsJsonObject("extra"), "giftPack")) : null; // a gift-pack order lists its pack
		if (gp != null) { int n = in(ord.getAsJsonObject("extra"), "count"); gOrig += num(gp, "price") * n;
			mer.add(o("goodsId", 0, "goodsName", str(gp, "name"), "merName", str(gp, "name"), "merDesc", str(gp, "describe"), "merCode", str(gp, "code"), "merUid", str(gp, "code"), "saleNum", String.valueOf(n), "originalPrice", m2(num(gp, "price")), "salePrice", num(gp, "price"), "status", st, "goodsType", "7")); }
		double amount = num(ord, "amount");
		String refundBefore = show.isEmpty() ? "" : LocalDateTime.parse(show, DT).minusHours(1).format(DT);
		boolean canRefund = paid && type == 1 && !refundBefore.isEmpty() && refundBefore.compareTo(fmt(now())) > 0;
		JsonObject ap = find(appraises, "orderNo", str(ord, "billCode"));
		return o("id", str(ord, "uid"), "billCode", str(ord, "billCode"), "tenantId", "321566", "cinemaUid", str(c, "id"), "cinemaCode", str(c, "unifiedCode"), "cinemaName", str(c, "name"),
				"cinemaAddress", str(c, "address"), "orderStatus", st, "orderStatusName", st < STATUS.length ? STATUS[st] : "未知", "orderType", type, "orderTypeId", type,
				"originalAmount", r2(tOrig + fee + gOrig), "payAmount", paid ? amount : 0, "notPayAmount", amount, "billCouponAmount", r2(tOrig + fee + gOrig - amount),
				"billCreditAmount", 0, "autoUnlockTime", ord.get("autoUnlockTime"), "limitToTime", fmt(lg(ord, "autoUnlockTime")), "sessionId", str(ord, "sessionId"),
				"filmPostURL", filmPost, "createTime", str(ord, "createTime"), "refundBeforeTime", refundBefore, "consumerCode", paid ? str(ord, "getCode") : "", "getCode", paid ? str(ord, "getCode") : "",
				"printNo", paid ? str(ord, "getCode") : "", "exchtime", showEnd, "sessionShowTime", show, "canRefundFlag", canRefund, "allReject", st == 8, "subAreaFlag", 0, "pickStatus", 0,
				"rejectStatus", st == 8 ? 2 : 0, "activityIsRefund", 1, "ticketOriPrice", r2(tOrig + fee), "ticketCouponPrice", r2(tOrig - tReal + tCp), "ticketRealPayPrice", r2(tReal - tCp + fee),
				"ticketTotalServicePrice", fee, "merGoodsOriPrice", gOrig, "merGoodsCouponPrice", tv.size() == 0 ? r2(gOrig - amount) : num(k, "goodsCut"), "merGoodsRealPayPrice", tv.size() == 0 ? amount : r2(gOrig - num(k, "goodsCut")), "pickUpMethod", 1, "memberClassName", str(user(str(ord, "memberID")), "levelName"),
				"orderMovieTicketVOList", tv, "seatArray", seatArr, "merArray", mer, "spreeArray", new JsonArray(), "relationAdOrderNoList", new JsonArray(),
				"appraiseFlag", paid && type == 1 ? 1 : 0, "appraiseStatus", ap == null ? 0 : 1, "appraiseOpenFlag", 1, "appraiseId", ap == null ? "" : str(ap, "id"), "exceptionInfoTips", "");
	}

	JsonObject orderListItem(JsonObject ord) {
		JsonObject d = orderDetail(ord);
		JsonObject tv = ja(d, "orderMovieTicketVOList").size() > 0 ? ja(d, "orderMovieTicketVOList").get(0).getAsJsonObject() : new JsonObject();
		JsonArray seatInfo = new JsonArray();
		ja(d, "seatArray").forEach(s -> seatInfo.add(str(s.getAsJsonObject(), "goodsName")));
		JsonObject sub = o("id", str(ord, "uid"), "orderNo", str(ord, "billCode"), "orderSubNo", str(ord, "billCode") + "-1", "goodsName", tv.has("movieName") ? str(tv, "movieName") : str(ord, "name"),
				"status", ord.get("orderStatus"), "orderTypeId", ord.get("orderType"), "cinemaName", str(d, "cinemaName"), "cinemaCode", str(d, "cinemaCode"), "hallName", str(tv, "hallName"),
				"sessionShowTime", str(d, "sessionShowTime"), "filmEndTime", str(tv, "showTimeEnd"), "filmPostURL", str(d, "filmPostURL"), "seatInfo", seatInfo, "seatArray", d.get("seatArray"),
				"merArray", d.get("merArray"), "getCode", str(d, "getCode"), "price", num(ord, "amount"), "filmType", str(tv, "movieType"), "filmLanguage", str(tv, "movieDescLanguage"),
				"appraiseFlag", d.get("appraiseFlag"), "appraiseStatus", d.get("appraiseStatus"), "appraiseOpenFlag", 1, "appraiseId", str(d, "appraiseId"),
				"hasShowOver", !str(tv, "showTimeEnd").isEmpty() && str(tv, "showTimeEnd").compareTo(fmt(now())) < 0, "createTime", str(ord, "createTime"),
				"goodsAmount", seatInfo.size() > 0 ? seatInfo.size() : list(ja(ord.has("match") ? ord.getAsJsonObject("match") : d, "merArray")).stream().mapToInt(m -> (int) num(m, "saleNum")).sum()); // tickets, else pieces
		return o("id", str(ord, "uid"), "orderNo", str(ord, "billCode"), "cinemaName", str(d, "cinemaName"), "cinemaCode", str(d, "cinemaCode"), "cinemaAddress", str(d, "cinemaAddress"),
				"status", ord.get("orderStatus"), "orderTypeId", ord.get("orderType"), "createTime", str(ord, "createTime"), "autoUnlockTime", fmt(lg(ord, "autoUnlockTime")),
				"price", m2(num(ord, "amount")), "paymentPrice", m2(num(d, "payAmount")), "originalPrice", m2(num(d, "originalAmount")), "mobile", str(user(str(ord, "memberID")), "mobile"),
				"sessionId", str(ord, "sessionId").isEmpty() ? null : Long.parseLong(str(ord, "sessionId")), "businessSystemName", str(ord, "name"), "businessOrderUid", str(ord, "uid"),
				"appraiseFlag", d.get("appraiseFlag"), "appraiseStatus", d.get("appraiseStatus"), "appraiseOpenFlag", 1, "appraiseId", str(d, "appraiseId"), "orderSubVOs", List.of(sub), "isMatch", ord.has("match"));
	}

	// ---------------------------------------------------------------- member cards, goods, misc models
	JsonObject cardOut(JsonObject c) {
		JsonObject p = product(c);
		boolean ok = cardValid(c), stored = "1".equals(str(p, "cardType")), gift = "gift_card".equals(str(p, "cardTypeCode")); // a gift card pays from its balance, and is not topped up or renewed
		return o("cardNo", str(c, "cardNo"), "cardName", str(p, "cardName"), "name", str(p, "cardName"), "title", str(p, "showName"), "amount", num(c, "balance"), "cardType", str(p, "typeName"),
				"cardLevel", str(p, "id"), "cardStatus", ok ? "正常" : "已过期", "expiredTime", ms(LocalDate.parse(str(c, "expiredTime")).atTime(23, 59, 59)), "isNormal", ok, "isTimeOut", !ok,
				"canPay", ok && (stored || gift), "canUse", ok, "showBalance", stored || gift, "showExpiredDate", true, "isRecharge", ok && stored, "couldRenew", !stored && !gift, "isUpgrade", false, "ifUpgrade", ok && num(p, "upgradeAmount") > 0 && !c.has("upgraded"), "upgradeAmount", num(p, "upgradeAmount"),
				"cardUnavailableType", ok ? 0 : 3, "reason", ok ? "" : "会员卡已过期", "picPath", str(p, "picPath"), "productDetail", str(p, "productDetail"), "remark", str(p, "remark"),
				"schemeId", str(p, "id"), "typeId", stored ? 1 : gift || "equity_card".equals(str(p, "cardTypeCode")) ? 3 : 2, "id", p.get("id"), "lable", m2(num(p, "discount") * 10) + "折", "crossStoreConsume", "", "crossStoreRecharge", "",
				"rightsType", stored ? 1 : 2, "dataSource", 1, "isMember", true, "needPassword", false, "payType", "MEMBER_CARD_PAY",
				"limitOpenNumFlag", p.get("limitOpenNumFlag"), "limitOpenNumEachPerson", p.get("limitOpenNumEachPerson")); // how many cards of the product one person may hold, where the product limits it
	}

	JsonObject productOut(JsonObject p) {
		List<JsonObject> charge = new ArrayList<>(), fast = new ArrayList<>();
		for (JsonElement a : ja(p, "chargeAmounts")) {
			charge.add(o("id", str(p, "id") + "-" + a.getAsString(), "amount", a.getAsString(), "faceValue", a.getAsString(), "goodsCode", "CG" + str(p, "id") + "-" + a.getAsString(), "goodsName", "充值" + a.getAsString() + "元", "isCustom", false));
			fast.add(o("fastAmount", a.getAsDouble(), "isRecommend", fast.isEmpty()));
		}
		if (num(p, "renewAmount") > 0) charge.add(o("id", "RN" + str(p, "id"), "amount", m2(num(p, "renewAmount")), "faceValue", m2(num(p, "renewAmount")), "goodsCode", "RN" + str(p, "id"), "goodsName", "续费1年", "renewAmount", 1, "renewUnit", "year", "isCustom", false)); // the equity card's open/renew option
		List<JsonObject> recharge = new ArrayList<>(charge); // a stored card's top-up also offers 其他金额: an amount typed between the product's chargeMin and chargeMax
		if (num(p, "chargeMax") > 0) recharge.add(o("id", str(p, "id") + "-custom", "amount", "0", "faceValue", "0", "goodsCode", "CG" + str(p, "id") + "-custom", "goodsName", "其他金额", "isCustom", true));
		List<JsonObject> renew = num(p, "renewAmount") <= 0 ? List.of() : List.of(o("id", "RN" + str(p, "id"), "cardGoodsCode", "RN" + str(p, "id"), "renewAmount", 1, "ruleType", 1,
				"renewPrice", m2(num(p, "renewAmount")), "faceValue", m2(num(p, "renewAmount")), "renewUnit", "年", "choose", true, "hasTag", 0));
		JsonObject o = p.deepCopy();
		o.remove("chargeAmounts");
		return merge(o, o("cardType", str(p, "typeName"), "status", "1", "tenantId", "321566", "cardProductImage", str(p, "picPath"), "firstChargeVOList", charge, "reChargeFastVOList", recharge, "firstChargeFastAmountZ", fast,
				"reChargeFastAmountZ", fast, "renewRuleList", renew, "equityList", new JsonArray(), "needPayPwd", false, "needBirthday", false, "cardProtocolsTitle", "会员卡协议",
				"cardProtocols", "{base}h5/card-protocol", "cardNotes", str(p, "remark"), "cardProductDescription", str(p, "productDetail"), "cardGoodsDetail", str(p, "productDetail"),
				"cardMarketingOpenList", new JsonArray(), "cardMarketingStoreList", new JsonArray(), "hasMarketingTag", false, "freeConsumption", 0));
	}

	static JsonObject merge(JsonObject a, JsonObject b) { b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue())); return a; }

	JsonObject goodsOut(JsonObject g) {
		List<JsonObject> pk = new ArrayList<>();
		if (g.has("package")) for (JsonObject x : list(ja(g, "package"))) { JsonObject it = goodsItem(str(x, "goodsCode")); pk.add(o("goodsCode", str(it, "goodsCode"), "goodsName", str(it, "goodsName"), "count", x.get("count"), "saleAmount", x.get("count"), "inDePrice", 0, "inDePriceAbs", "0", "type", 1, "imageUrl", str(it, "goodsImageUrl"), "priceType", 1, "group", 1, "skuCode", str(it, "goodsCode"), "shortCode", str(it, "goodsCode"), "itemUid", str(it, "goodsCode"))); }
		return o("id", str(g, "goodsCode"), "uid", str(g, "goodsCode"), "goodsId", str(g, "goodsCode"), "goodsCode", str(g, "goodsCode"), "goodsName", str(g, "goodsName"), "goodsImageUrl", str(g, "goodsImageUrl"),
				"typeId", g.get("typeId"), "showTypeCode", str(g, "typeId"), "describe", str(g, "describe"), "describeInfo", str(g, "describe"), "instruction", str(g, "describe"), "saleNum", 0,
				"exportPrice", m2(num(g, "price")), "price", List.of(o("id", str(g, "goodsCode") + "-1", "goodsCode", str(g, "goodsCode"), "balancePrice", num(g, "price"), "priceType", 2, "priceName", "原价", "deleted", 0, "tenantId", 321566),
						o("id", str(g, "goodsCode") + "-2", "goodsCode", str(g, "goodsCode"), "balancePrice", num(g, "memberPrice"), "priceType", 1, "priceName", "会员价", "deleted", 0, "tenantId", 321566)),
				"goodsPackageFormList", pk, "hasMore", 0, "discount", 0, "advanceSale", 0, "isRecommend", g.has("hot"), "recommend", g.has("hot"), "salestatus", "1", "enableDelivery", 1,
				"isEnableDeliveryToHouse", true, "deleted", 0, "seq", 0, "activityLabel", o("isMoreLabel", 0, "activityLabelList", new JsonArray(), "rewardLabelAllList", new JsonArray()));
	}

	JsonObject giftOut(JsonObject g) {
		JsonObject o = g.deepCopy(); o.remove("coupons");
		List<JsonObject> det = new ArrayList<>(list(ja(g, "coupons")).stream().map(c -> { JsonObject rl = rule(str(c, "ruleId")); // a coupon row: id is the rule's number, which a touch asks getCouponRuleDetails by
			return o("id", rl.get("id"), "innerCode", str(c, "ruleId"), "innerName", str(rl, "name"), "num", c.get("count"), "voucherType", "1", "relatedData", o("merRange", in(rl, "useObject") == 1 ? 2 : in(rl, "useObject") == 2 ? 3 : 6, // ticket, goods, else partner
					"couponTypeRight", o("couponType", rl.get("couponType")), "voucherValue", m2(num(rl, "amount")), "couponTheme", str(rl, "name"), "validType", 1, "validGenType", 1, "validGenValue", rl.get("days"), "actDays", 0, // days from purchase, as issued
					"finalValid", ms(LocalDate.now().plusDays(lg(rl, "days")).atTime(23, 59, 59)))); }).toList());
		JsonObject p = g.has("card") ? find(ja(db, "cardProducts"), "id", str(g.getAsJsonObject("card"), "productId")) : null; // the card it holds, shown as a card
		if (p != null) det.add(o("id", p.get("id"), "innerCode", str(p, "id"), "innerName", str(p, "cardName"), "num", 1, "voucherType", "3", "relatedData", o("cardName", str(p, "cardName"), "showName", str(p, "showName"), "cardType", str(p, "typeName"), "cardTypeCode", str(p, "cardTypeCode"), "picPath", str(p, "picPath"))));
		return merge(o, o("id", str(g, "code"), "goodsCode", str(g, "code"), "hitOrPresell", "1", "details", det));
	}

	JsonObject addressOut(JsonObject a) { JsonObject o = a.deepCopy(); o.remove("memberID"); o.addProperty("noData", false); o.add("isDefault", a.get("default")); return o; }

	/** The top comments on one thing: typeId 1 a film, 3 an activity; commentedId (kept as filmId) its id. */
	List<JsonObject> topComments(String typeId, String commentedId) { return list(comments).stream().filter(c -> str(c, "typeId").equals(typeId) && str(c, "filmId").equals(commentedId) && str(c, "parentId").isEmpty()).sorted(NEWEST).toList(); }

	JsonObject commentOut(JsonObject c, Req r) {
		String me = r.user == null ? "" : str(r.user, "memberID");
		JsonObject u = user(str(c, "memberID"));
		List<JsonObject> replies = list(comments).stream().filter(x -> str(x, "parentId").equals(str(c, "id"))).sorted(NEWEST).toList();
		JsonObject last = replies.isEmpty() ? null : replies.get(0); // the reply block shows the latest reply
		return o("id", str(c, "id"), "content", str(c, "content"), "createTime", str(c, "createTime"), "nickName", u == null ? str(c, "nickName") : str(u, "nickName"), "name", str(c, "nickName"),
				"headImage", u == null ? "" : str(u, "avatar"), "photo", u == null ? "" : str(u, "avatar"), "totalLike", ja(c, "likedBy").size() + in(c, "totalLike"),
				"like", ja(c, "likedBy").contains(jp(me)), "reportStatus", c.has("reports") && ja(c, "reports").contains(jp(me)),
				"replyNum", replies.size(), "replyName", str(last, "nickName"), "relpyedName", str(c, "replyName"), "replyContent", str(last, "content"), "filmId", str(c, "filmId"));
	}

	JsonObject appraiseOut(JsonObject a, Req r) {
		String me = r.user == null ? "" : str(r.user, "memberID");
		JsonObject u = user(str(a, "memberID"));
		boolean anon = in(a, "anonymityFlag") == 1;
		List<JsonObject> cats = new ArrayList<>();
		if (a.has("levels")) for (JsonObject l : list(ja(a, "levels"))) { JsonObject t = find(ja(db, "appraiseLabels"), "typeId", str(l, "labelTypeId")); cats.add(o("typeId", l.get("labelTypeId"), "name", str(t, "typeTitle"), "level", l.get("labelTypeLevel"))); }
		return o("id", str(a, "id"), "userHeadImg", anon || u == null ? "{base}img/avatar-0.png" : str(u, "avatar"), "userNickName", anon || u == null ? "匿名用户" : str(u, "nickName"),
				"filmName", str(a, "filmName"), "level", a.get("level"), "createTime", str(a, "createTime"), "categoryTypeList", cats, "content", str(a, "content"), "labelList", a.get("labelList"),
				"imgUrlList", a.get("imgUrlList"), "replySignName", "", "reply", "", "likeFlag", ja(a, "likedBy").contains(jp(me)) ? 1 : 0,
				"likeNum", ja(a, "likedBy").size(), "accusationNum", a.get("reports"));
	}

	List<JsonObject> msgsFor(String uid) {
		return list(messages).stream().filter(m -> str(m, "memberID").isEmpty() || str(m, "memberID").equals(uid)).sorted(NEWEST).toList();
	}

	JsonObject msgOut(JsonObject m, String uid) {
		JsonObject ord = orders.get(str(m, "orderNo"));
		JsonObject ap = ord == null ? null : find(appraises, "orderNo", str(ord, "billCode"));
		return o("id", str(m, "id"), "title", str(m, "title"), "content", str(m, "content"), "createTime", str(m, "createTime"), "msgType", m.get("msgType"),
				"readFlag", m.has("readBy") && ja(m, "readBy").contains(jp(uid)) ? 1 : 0, "strategyId", m.has("strategyId") ? in(m, "strategyId") : 0, "urlParameter", str(m, "urlParameter"),
				"orderMasterId", ord == null ? "" : str(ord, "uid"), "orderMaterNo", ord == null ? "" : str(ord, "billCode"), "appraiseId", ap == null ? "" : str(ap, "id"),
				"appraiseStatus", ap == null ? 0 : 1, "appraiseOpenFlag", ord != null && in(ord, "orderType") == 1 && in(ord, "orderStatus") == 2 ? 1 : 0);
	}

	JsonObject viewRecord(JsonObject f) {
		return o("id", f.get("id"), "filmCode", str(f, "id"), "name", str(f, "name"), "foreignName", str(f, "foreignName"), "filmLength", f.get("filmLength"), "poster", poster(f),
				"summaryClob", str(f, "summary"), "wordIntroduction", str(f, "summary"), "hitOrPresell", bo(f, "hit") ? "1" : "0", "score", str(f, "score"),
				"yearn", f.get("yearn"), "director_str", str(f, "director"), "actor_str", str(f, "actor"), "dimensionalList", f.get("dimensionalList"), "cinemaCode", "");
	}

	JsonObject ruleAct(Req r) { JsonObject a = find(ja(db, "ruleActivities"), "activityCode", r.s("activityCode")); if (a == null) throw err("4040017", "活动不存在"); return a; }

	JsonObject ruleModel(Req r, JsonObject a) {
		List<JsonObject> cv = new ArrayList<>();
		for (JsonElement id : ja(a, "coupons")) { JsonObject rl = rule(id.getAsString()); cv.add(o("applyCode", id.getAsString(), "applyName", str(rl, "name"), "auditName", in(rl, "useObject") == 2 ? "卖品" : "影票", "couponType", rl.get("couponType"), "couponAmount", num(rl, "amount"), "validType", 1, "dynamicTime", str(rl, "days") + "天", "type", 1, "distributionLimit", 1)); }
		boolean got = r.user != null && r.user.has("gotRules") && ja(r.user, "gotRules").contains(a.get("activityCode"));
		return o("activityCode", str(a, "activityCode"), "activityName", str(a, "activityName"), "sumLimit", 1, "lssueType", 1, "activityStart", LocalDate.now().minusDays(10).format(D), "activityEnd", LocalDate.now().plusDays(30).format(D),
				"receiveType", got ? 2 : 0, "isJump", 0, "validate", 0, "jumpType", 0, "newUser", 1, "popOrder", 0, "bgUrl", "{base}img/rule-bg.png", "btnColor", "#E60F10",
				"activityRuleDescription", a.get("activityRuleDescription"), "activityRule", str(a, "activityRule"), "couponViewResults", cv, "ddHitFilmResultVOS", new JsonArray(),
				"goodsVos", new JsonArray(), "cardHolderVos", new JsonArray(), "shareType", 1, "shareTitle", str(a, "activityName"), "shareDescription", "领券看电影", "shareIcon", "{base}img/share.png");
	}

	JsonObject share(Req r, String what) {
		String code = "S" + Math.abs((what + r.s("itemCode", "goodsCode")).hashCode());
		return o("shareCode", code, "shareManagerCode", code, "url", "{base}h5/share/" + code, "shareUrl", "{base}h5/share/" + code, "linkUrl", "{base}h5/share/" + code, "shareImgUrl", "{base}img/share.png",
				"shareType", 1, "userVerify", 0, "shareTittle", what, "shareDesc", what, "shareManagerName", what, "cinemaName", str(cinema(r), "name"), "cinemaCode", str(cinema(r), "unifiedCode"));
	}

	// ---------------------------------------------------------------- routes
	void routes() {
		// --- bootstrap: token, clock, config, update
		on("app-web/v1/token/add", r -> newToken(null));
		on("app-web/v1/token/heart", r -> now());
		on("app-web/capp/app/version|capp/version/getUpgradeType", r -> { JsonObject a = db.getAsJsonObject("app"); return o("version", str(a, "version"), "versionName", str(a, "versionName"), "upgradeType", a.get("upgradeType"), "appBrand", false, "upgradePromtStr", str(a, "upgradePromtStr"), "url", "{base}download/app-" + str(a, "versionName") + ".apk"); });
		on("app-web/v1/capp/ad/distribution", r -> {
			int pos = r.i("viewPosition", 1);
			if (pos == 101) return labels(r.s("filmId"));
			return seed("banners").stream().filter(b -> num(b, "viewPosition") == pos).map(b -> merge(b.deepCopy(), o("postion", pos, "subject", str(b, "title"), "closeType", "1", "picType", 1, "shareManager", 0))).toList();
		});
		on("app-web/v1/capp/baseContent/getAppUiPicByCondition", r -> new JsonArray());
		on("app-web/v1/capp/baseContent/getPicture", r -> { JsonObject p = db.getAsJsonObject("pictures"); return p.has(r.s("type")) ? str(p, r.s("type")) : str(p, "default").replace("{type}", r.s("type")); });
		on("app-web/v1/capp/baseContent/getFilmCalendar", r -> o("calendarId", today(), "imgUrl", "{base}img/calendar-" + today() + ".png"));
		on("app-web/v1/capp/baseContent/getFilmCalendarImg", r -> o("imgUrl", "{base}img/calendar-share-" + r.s("calendarId") + ".png"));
		on("imgcode/reflushCode", r -> sendCode("img:" + r.token, "image"));

		// --- cities, cinemas
		on("app-web/v1/web/cinema/cbticket/cbase/cityAndCinemaList", r -> seed("cities").stream().map(c -> {
			List<JsonObject> cs = list(cinemas).stream().filter(x -> str(x, "cityId").equals(str(c, "cityId"))).toList();
			return o("cityId", c.get("cityId"), "cityInfo", c, "cinemas", cs, "name", str(c, "chName"), "pinyin", str(c, "enName"), "titleName", str(c, "first"), "isYingyuan", false);
		}).toList());
		on("app-web/v1/web/cinema/cbticket/cbase/getCinemaDetail", r -> merge(cinema(r).deepCopy(), o("hallCount", halls.size(), "halls", list(halls).stream().map(h -> o("hallId", str(h, "hallId"), "hallName", str(h, "hallName"), "hallDesc", str(h, "hallDesc"), "seatCount", in(h, "rows") * in(h, "cols"))).toList())));
		on("app-web/v1/web/cinema/middle/getCinemaDetail", r -> { JsonObject c = cinema(r); return o("address", str(c, "address"), "latitude", str(c, "latitude"), "longitude", str(c, "longitude"), "location", str(c, "location"), "name", str(c, "name")); });
		on("app-web/v1/web/vajra/getDetail", r -> { JsonObject c = cinema(r); int t = r.i("vajraPositionType", 1); return List.of(o("id", str(c, "code") + "-" + t, "vajraPositionType", t, "vajraPositionTypeName", t == 1 ? "周边" : t == 2 ? "停车" : "WiFi", "textDesc", t == 1 ? str(c, "address") + "周边商圈" : t == 2 ? str(c, "name") + "地下停车场，凭票停车3小时免费" : "影城免费WiFi", "wifiName", str(c, "code") + "-FREE", "wifiPwd", "88888888", "fileUri", "{base}img/vajra-" + t + ".png", "dsOrgName", str(c, "name"), "sortNo", 1)); });
		on("app-web/v1/web/cinema/getOperationalMessages", r -> seed("notices").stream().filter(n -> str(n, "hallTypeId").isEmpty() || str(n, "hallTypeId").equals(r.s("hallTypeId"))).map(n -> o("type", n.get("type"), "content", str(n, "content"))).toList());

		// --- films
		on("app-web/v1/web/cinema/cbticket/cticket/getHitFilm", r -> { JsonObject c = cinema(r); return page(r, list(films).stream().filter(f -> bo(f, "hit")).map(f -> filmOut(f, r.user, str(c, "unifiedCode"))).toList()); });
		on("app-web/v1/web/cinema/cbticket/cticket/getUpcomingFilm", r -> {
			JsonObject c = cinema(r);
			Map<String, List<JsonObject>> byDate = new TreeMap<>();
			list(films).stream().filter(f -> !bo(f, "hit")).forEach(f -> byDate.computeIfAbsent(str(f, "premiereDate"), k -> new ArrayList<>()).add(filmOut(f, r.user, str(c, "unifiedCode"))));
			return page(r, byDate.entrySet().stream().map(e -> o("comingDate", e.getKey(), "comingFilmEntityList", e.getValue())).toList());
		});
		on("app-web/v1/web/film/getFilmDetail", r -> {
			JsonObject f = film(r.s("filmId", "id"));
			List<JsonObject> top = topComments("1", str(f, "id"));
			return merge(filmOut(f, r.user, ""), o("stills", f.get("stills"), "photos", f.get("stills"), "commentCount", top.size(), "comments", top.stream().limit(3).map(c -> commentOut(c, r)).toList()));
		});
		on("app-web/v1/web/film/wangSee", r -> {
			JsonObject u = me(r), f = film(r.s("filmId"));
			JsonPrimitive id = jp(str(f, "id"));
			boolean want = !"0".equals(r.s("wantVote")), had = ja(u, "wants").contains(id);
			if (want && !had) { ja(u, "wants").add(id); f.addProperty("yearn", lg(f, "yearn") + 1); }
			if (!want && had) { ja(u, "wants").remove(id); f.addProperty("yearn", lg(f, "yearn") - 1); }
			return o("totalVote", f.get("yearn"));
		});
		on("film/getHitFilm", r -> { JsonObject u = me(r); return page(r, list(films).stream().filter(f -> ja(u, "wants").contains(jp(str(f, "id")))).map(this::viewRecord).toList()); });
		on("film/getUpcomingFilm", r -> {
			JsonObject u = me(r);
			Set<String> seen = new LinkedHashSet<>();
			orders.values().stream().filter(x -> str(x, "memberID").equals(uid(r)) && in(x, "orderStatus") == 2 && !str(x, "sessionId").isEmpty()).forEach(x -> seen.add(str(sessionById(str(x, "sessionId")), "filmId")));
			ja(u, "watched").forEach(e -> seen.add(e.getAsString()));
			return page(r, seen.stream().map(id -> viewRecord(film(id))).toList());
		});

		// --- sessions and seats
		on("app-web/v1/web/film/getHitFilmOfSessionList", r -> {
			JsonObject c = cinema(r);
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject f : list(films)) {
				List<JsonObject> all = new ArrayList<>();
				for (int d = 0; d < in(db, "sessionDays"); d++) all.addAll(onSale(sessions(c, str(f, "id"), LocalDate.now().plusDays(d))));
				if (all.isEmpty()) continue;
				JsonObject fo = filmOut(f, r.user, str(c, "unifiedCode"));
				fo.addProperty("beginShowDate", str(all.get(0), "startTime").substring(0, 10)); fo.addProperty("hallTypeId", Integer.parseInt(str(all.get(0), "hallTypeId")));
				l.add(fo);
			}
			return o("filmList", l);
		});
		on("app-web/v1/web/film/getHitFilmDaysOfSessionList", r -> {
			JsonObject c = cinema(r);
			List<JsonObject> days = new ArrayList<>();
			for (int d = 0; d < in(db, "sessionDays"); d++) {
				LocalDate day = LocalDate.now().plusDays(d);
				if (!onSale(sessions(c, r.s("id", "filmId"), day)).isEmpty()) days.add(o("showDate", dayLabel(day), "dayStr", day.format(D), "hasPromotion", !labels(r.s("id", "filmId")).isEmpty()));
			}
			return o("showList", days);
		});
		on("app-web/v1/web/film/getHitFilmOneDaySessionList", r -> {
			LocalDate day = LocalDate.parse(r.s("sessionDay").isEmpty() ? today() : r.s("sessionDay").substring(0, 10));
			return o("hasPromotion", !labels(r.s("id", "filmId")).isEmpty(), "plist", onSale(sessions(cinema(r), r.s("id", "filmId"), day)));
		});
		on("app-web/v1/web/film/getSessionOfDate", r -> {
			LocalDate day = LocalDate.parse(r.s("sessionDate").isEmpty() ? today() : r.s("sessionDate").substring(0, 10));
			return o("showDate", dayLabel(day), "dayStr", day.format(D), "hasPromotion", false, "show", o("plist", onSale(sessions(cinema(r), r.s("filmPreId", "filmId"), day))));
		});
		on("app-web/v1/web/cinema/cbticket/cticket/getSessionSeat", r -> {
			JsonObject ses = sessionById(r.s("sessionId")), h = hall(str(ses, "_hall")), f = film(str(ses, "filmId"));
			if (!str(ses, "cinemaCode").equals(str(cinema(r), "unifiedCode"))) throw err("4040003", "场次不属于该影城");
			List<JsonObject> seats = seats(ses, taken(str(ses, "sessionId"), ""));
			int rows = in(h, "rows"), maxCol = seats.stream().mapToInt(s -> Integer.parseInt(str(s, "logicColId"))).max().orElse(0);
			JsonObject best = new JsonObject();
			String[] names = {"bestOne", "bestTwo", "bestThree", "bestFour", "bestFive", "bestSix"};
			for (int n = 1; n <= 6; n++) { JsonArray b = best(seats, n, rows); if (b != null) best.add(names[n - 1], b); }
			List<JsonObject> ar = areaPriced(h) ? List.of(areaInfo(f, h, "1"), areaInfo(f, h, "2")) : List.of(areaInfo(f, h, "1"));
			return o("maxLogicRowId", rows, "maxLogicColId", maxCol, "existsAreasPrice", areaPriced(h), "areas", ar, "seats", seats, "bestSeat", best, "hallName", str(ses, "hallName"));
		});
		on("app-web/v1/web/cinema/cbticket/cticket/getSessionShowActivityList", r -> {
			JsonObject ses = sessionById(r.s("sessionId"));
			return o("acLabelList", labels(str(ses, "filmId")).stream().map(l -> o("acLabel", str(l, "disVal"), "acLabelDesc", str(l, "title"), "acStartDate", today(), "acEndDate", LocalDate.now().plusDays(30).format(D), "isMinPrice", false)).toList());
		});

		// --- ticket purchase flow
		on("app-web/v1/web/order/hasNotPayOrder", r -> o("hasNotPay", r.user != null && orders.values().stream().anyMatch(x -> str(x, "memberID").equals(uid(r)) && in(x, "orderStatus") == 1 && str(x, "cinemaCode").equals(str(cinema(r), "unifiedCode")))));
		on("app-web/v1/web/order/cancelNotPayOrder", r -> { int n = 0; String cc = str(cinema(r), "unifiedCode"); for (JsonObject x : orders.values()) if (str(x, "memberID").equals(uid(r)) && in(x, "orderStatus") == 1 && str(x, "cinemaCode").equals(cc)) { release(x, 6); n++; } return "已取消" + n + "个订单"; });
		on("app-web/v1/web/order/trade/order/ticket", r -> {
			JsonObject c = cinema(r);
			JsonArray req = r.a("seatGoodsAddList");
			if (orders.values().stream().anyMatch(x -> str(x, "memberID").equals(uid(r)) && in(x, "orderStatus") == 1 && in(x, "orderType") == 1 && str(x, "cinemaCode").equals(str(c, "unifiedCode")))) throw err("4000004", "您有未支付的订单，请先处理");
			JsonObject ses = sessionById(req.size() == 0 ? "" : str(req.get(0).getAsJsonObject(), "planCode"));
			List<String> codes = new ArrayList<>();
			for (JsonObject e : list(req)) { if (!str(e, "planCode").equals(str(ses, "sessionId"))) throw err("4000006", "座位不存在"); codes.add(str(e, "seatCode")); }
			return str(lock(r, c, ses, codes, s -> str(s, "seatCode")), "billCode");
		});
		on("app-web/v1/web/order/queryMyOrderDetail", r -> orderDetail(order(r)));
		on("app-web/v1/web/order/queryorderlist", r -> page(r, orders.values().stream().filter(x -> str(x, "memberID").equals(uid(r)) && !x.has("hidden")).sorted(NEWEST).map(this::orderListItem).toList()));
		on("app-web/v1/web/order/ticketGoodsPriceCalculateV2|app-web/v1/web/order/newGoodsPriceCalculateV1", r -> {
			JsonObject ord = order(r);
			if (in(ord, "orderStatus") != 1) throw err("70001", "订单已超时或已支付");
			if (r.p.has("goods") && r.a("goods").size() > 0) setGoods(ord, r.a("goods"));
			return calc(r, ord);
		});
		on("app-web/v1/web/order/trade/order/merMatchVoucher|app-web/v1/web/order/matchVoucher", r -> {
			String type = r.s("couponType");
			return userCoupons(uid(r), "unused").stream().filter(c -> type.isEmpty() || str(rule(str(c, "ruleId")), "useObject").equals(type)).map(c -> {
				JsonObject rl = rule(str(c, "ruleId"));
				return o("couponCode", str(c, "code"), "ticketCode", str(c, "code"), "ticketName", str(rl, "name"), "ticketType", str(rl, "useObject"), "amount", num(rl, "amount"), "creditAmount", num(rl, "amount"), "applyCode", str(c, "ruleId"), "validDateStart", str(c, "startTime"), "validDateEnd", str(c, "endTime"), "platformFeeFlag", 0, "increaseFeeFlag", 0);
			}).toList();
		});
		on("app-web/v1/web/order/realBuy", r -> { JsonObject ord = order(r); return o("isReal", !str(ord, "sessionId").isEmpty() && film(str(sessionById(str(ord, "sessionId")), "filmId")).has("realName")); }); // a real-name film's tickets name their viewers
		on("app-web/v1/web/order/filmViewer", r -> { // the real-name page's form: each seat's viewer, kept on the order
			JsonObject ord = order(r);
			if (in(ord, "orderStatus") != 1) throw err("70001", "订单已超时或已支付");
			JsonArray kept = new JsonArray();
			for (JsonObject s : list(ja(ord, "seats"))) {
				JsonObject v = Optional.ofNullable(find(r.a("filmViewerVoList"), "seatCode", str(s, "seatCode"))).orElse(new JsonObject());
				String seat = str(s, "phyRowId") + "排" + str(s, "phyColId") + "座", id = str(v, "identityCard").trim().toUpperCase();
				if (str(v, "viewerName").isBlank()) throw err("4000010", "请填写" + seat + "观影人的姓名");
				if (!idNumber(id)) throw err("4000011", seat + "观影人的身份证号码有误");
				kept.add(o("seatCode", str(s, "seatCode"), "seatInfo", seat, "viewerName", str(v, "viewerName").trim(), "identityCard", id));
			}
			ord.add("filmViewerVoList", kept);
			return str(ord, "billCode");
		});
		on("app-web/v1/web/order/mixCreateGoods", r -> { JsonObject ord = order(r); for (JsonElement e : r.a("merGoodsAddList")) { JsonObject l = e.getAsJsonObject(); addGoods(ord, str(l, "goodsCode").isEmpty() ? str(l, "code") : str(l, "goodsCode"), Math.max(1, (int) Math.max(num(l, "saleNum"), num(l, "amount")))); } return str(ord, "billCode"); });
		on("app-web/v1/web/order/changeGoods", r -> { JsonObject ord = order(r); addGoods(ord, r.s("goodsCode"), "false".equals(r.s("isAdd")) ? -1 : 1); return str(ord, "billCode"); });
		on("app-web/v1/web/order/confirmOrder", r -> {
			JsonObject ord = order(r);
			if (in(ord, "orderStatus") != 1) throw err("70001", "订单已超时，请重新下单");
			if (!ord.has("calc")) calc(r, ord);
			ord.addProperty("confirmed", true);
			return confirmBack(ord, r);
		});
		on("app-web/v1/web/order/confirmPay", r -> {
			JsonObject ord = order(r, "master_no", "businessSystemMainOrderNumber", "billCode", "orderNo");
			int st = in(ord, "orderStatus");
			if (st == 2) throw err("3010027", "订单已支付");
			if (st != 1) throw err("70001", "订单已超时或已取消");
			double amount = num(ord, "amount");
			if (!r.s("amount").isEmpty() && Math.abs(r.d("amount") - amount) > 0.005) throw err("4000008", "支付金额与订单金额不一致");
			String way = r.s("payWay");
			boolean mix = "true".equals(r.s("isMixPay", "mixPay"));
			if ("MEMBER_CARD_PAY".equals(way) && !mix) {
				JsonObject card = userCard(r, r.s("cardNumber"));
				if (!bo(cardOut(card), "canPay")) throw err("4000009", "该会员卡不可用于支付");
				if (num(card, "balance") + 1e-9 < amount) throw err("4040026", "会员卡余额不足");
				card.addProperty("balance", r2(num(card, "balance") - amount));
				paid(ord, way, str(card, "cardNo"));
				return o("payWay", way, "orderNo", str(ord, "billCode"), "balance", num(card, "balance"));
			}
			if ("NO_CASH".equals(way) || (amount <= 0 && way.isEmpty())) { if (amount > 0) throw err("4000008", "订单需要支付" + m2(amount) + "元"); paid(ord, "NO_CASH", ""); return o("payWay", "NO_CASH"); }
			// Alipay / WeChat: billing stand-in; a payment request is issued but never completes, so the order stays unpaid.
			String trade = "P" + (++seq);
			ord.addProperty("pendingTrade", trade);
			if ("WXPAY".equals(way)) { String ts = String.valueOf(now() / 1000); return o("wxAppPayResVo", o("appid", "wxstub", "partnerid", "stub", "prepayid", "wx" + trade, "noncestr", trade, "timestamp", ts, "packAge", "Sign=WXPay", "package", "Sign=WXPay", "sign", "UNPAID")); }
			if ("ALIPAY".equals(way)) return o("aliPayAPPStr", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + trade + "&total_amount=" + m2(amount) + "&subject=" + URLEncoder.encode(str(ord, "name"), UTF8) + "&sign=UNPAID");
			throw err("4000011", "不支持的支付方式: " + way);
		});
		on("app-web/v1/web/order/cancel", r -> { JsonObject ord = order(r); if (in(ord, "orderStatus") != 1) throw err("4000012", "订单当前状态不可取消"); release(ord, 6); return "订单已取消"; });
		on("app-web/v1/web/order/returnorder", r -> {
			JsonObject ord = order(r, "orderNo", "billCode");
			JsonObject d = orderDetail(ord);
			if (!bo(d, "canRefundFlag")) throw err("4000013", "该订单不可退票（需在开场前1小时申请）");
			release(ord, 8);
			messages.add(o("id", String.valueOf(++seq), "memberID", str(ord, "memberID"), "title", "退票成功", "content", "订单" + str(ord, "billCode") + "已退票，款项原路退回。", "createTime", fmt(now()), "msgType", 3));
			return "退票成功";
		});
		on("app-web/v1/web/order/orderMarkCanShow", r -> { // non-empty once for a paid order whose payment granted a reward
			JsonObject ord = order(r, "orderNo", "billCode");
			if (in(ord, "orderStatus") != 2 || !ord.has("reward") || ord.has("shown")) return "";
			ord.addProperty("shown", true);
			return str(ord, "reward");
		});
		on("app-web/v1/web/order/matchOrderDetail", r -> {
			JsonObject ord = order(r, "orderNo"), d = orderDetail(ord);
			return merge(o("orderNo", str(ord, "billCode"), "orderStatus", ord.get("orderStatus"), "orderStatusName", str(d, "orderStatusName"), "orderType", ord.get("orderType"), "cinemaName", str(d, "cinemaName"), "cinemaCode", str(d, "cinemaCode"),
					"createTime", str(ord, "createTime"), "payAmount", (int) num(d, "payAmount"), "originalAmount", (int) num(d, "originalAmount"), "notPayAmount", (int) num(d, "notPayAmount"), "sessionShowTime", str(d, "sessionShowTime"),
					"canRefundFlag", d.get("canRefundFlag"), "printNo", str(d, "printNo"), "merArray", new JsonArray(), "openFail", false, "isOpen", true), ord.has("match") ? ord.getAsJsonObject("match").deepCopy() : new JsonObject()); // a match order: its match
		});

		// --- member cards
		on("app-web/v1/user/cardsAndTag", r -> {
			List<JsonObject> mine = userCards(uid(r));
			int type = r.i("cardNormalType", 3);
			List<JsonObject> sel = mine.stream().filter(c -> type == 3 || (type == 2) == cardValid(c)).map(this::cardOut).toList();
			long normal = mine.stream().filter(this::cardValid).count();
			boolean mix = (r.i("orderType", 0) == 1 || r.i("orderType", 0) == 2) && mine.stream().anyMatch(c -> cardValid(c) && "1".equals(str(product(c), "cardType"))); // a ticket or goods order may be paid part by a stored-value card, the rest by WeChat/Alipay
			return o("normalNum", normal, "abnormalNum", mine.size() - normal, "usedAloneVxOrAlipay", !mix, "cardBySchemeResultVOS", sel);
		});
		on("app-web/v1/user/cardsByType", r -> { List<JsonObject> l = userCards(uid(r)).stream().filter(c -> r.s("cardProductId").isEmpty() || str(c, "productId").equals(r.s("cardProductId"))).map(this::cardOut).toList(); return l.isEmpty() ? null : l; }); // null: no card held
		on("app-web/v1/user/delExpireCardRequest", r -> { // the chosen cards' numbers, comma-joined: all are deleted, or none
			List<JsonObject> l = Arrays.stream(r.s("cardNo").split(",")).map(n -> userCard(r, n)).toList();
			if (l.stream().anyMatch(this::cardValid)) throw err("4000014", "仅可删除已过期的卡");
			l.forEach(cards::remove);
			return "删除成功";
		});
		on("user/synccards", r -> userCards(uid(r)).stream().map(this::cardOut).toList());
		on("cardBag/isPay", r -> String.valueOf(r.user != null && userCards(uid(r)).stream().anyMatch(c -> cardValid(c) && "1".equals(str(product(c), "cardType")))));
		on("app-web/v1/web/card/bindCard", r -> {
			JsonObject b = db.getAsJsonObject("bindableCards").getAsJsonObject(r.s("cardNo"));
			if (b == null || !str(b, "cdkey").equals(r.s("cdkey"))) throw err("4000015", "卡号或密码错误");
			if (find(cards, "cardNo", r.s("cardNo")) != null) throw err("4000016", "该卡已被绑定");
			cards.add(o("cardNo", r.s("cardNo"), "memberID", uid(r), "productId", str(b, "productId"), "balance", num(b, "balance"), "expiredTime", LocalDate.now().plusYears(1).format(D), "cinemaCode", str(cinema(r), "unifiedCode")));
			return "绑定成功";
		});
		on("app-web/v1/web/card/queryCardProducts", r -> seed("cardProducts").stream().map(this::productOut).toList());
		on("app-web/v1/web/card/queryCardProductInfoV3", r -> { JsonObject p = find(ja(db, "cardProducts"), "id", r.s("cardProductId")); if (p == null) throw err("4040007", "卡产品不存在"); return productOut(p); });
		on("app-web/v1/web/card/queryUpgradesRule", r -> { JsonObject p = find(ja(db, "cardProducts"), "id", r.s("cardProductId")); return o("upgradeProtocol", "<html><body><h3>" + (p == null ? "会员卡" : str(p, "cardName")) + "升级规则</h3><p>" + (p == null ? "" : str(p, "productDetail")) + "</p></body></html>"); });
		Route cardOrder = r -> {
			String path = r.path.substring(r.path.lastIndexOf('/') + 1);
			int type = "stored".equals(path) || "equity".equals(path) ? 3 : "renew".equals(path) ? 4 : "charge".equals(path) ? 5 : 8;
			JsonObject card = r.s("cardNo").isEmpty() ? null : userCard(r, r.s("cardNo"));
			String pid = (type == 5 || r.s("cardProductId", "oldCardProductId").isEmpty()) && card != null ? str(card, "productId") : r.s("cardProductId", "oldCardProductId");
			JsonObject p = find(ja(db, "cardProducts"), "id", pid);
			if (p == null) throw err("4040007", "卡产品不存在");
			double basic = r.d("basicAmount") > 0 ? r.d("basicAmount") : r.d("annualFee");
			double charge = type == 3 ? Math.max(basic - num(p, "openPrice"), 0) : type == 5 ? basic : 0, price = type == 4 ? num(p, "renewAmount") * Math.max(1, r.i("goodsCount", 1)) : type == 3 ? num(p, "openPrice") + charge : basic;
			if (type == 5 && (charge < num(p, "chargeMin") || charge > num(p, "chargeMax"))) throw err("4000017", "充值金额需在" + m2(num(p, "chargeMin")) + "-" + m2(num(p, "chargeMax")) + "之间");
			if (price <= 0) throw err("4000018", "金额无效");
			if (type == 8 && card != null && num(p, "upgradeAmount") > 0) { // upgrade: the product's annual fee is taken from the card's balance
				if (card.has("upgraded")) throw err("4000024", "该卡已升级");
				if (num(card, "balance") + 1e-9 < num(p, "upgradeAmount")) throw err("4040026", "会员卡余额不足");
				card.addProperty("balance", r2(num(card, "balance") - num(p, "upgradeAmount"))); card.addProperty("upgraded", true);
				r.msg = str(p, "cardName") + "已升级，年费" + m2(num(p, "upgradeAmount")) + "元已从卡内扣除"; return str(card, "cardNo"); }
			JsonObject ord = newOrder(r, type, cinema(r), (type == 3 ? "开卡-" : type == 4 ? "续费-" : type == 5 ? "充值-" : "升级-") + str(p, "cardName"));
			ord.add("extra", o("productId", str(p, "id"), "cardNo", card == null ? "" : str(card, "cardNo"), "charge", charge));
			ord.addProperty("amount", r2(price));
			return type == 8 ? str(ord, "billCode") : confirmBack(ord, r);
		};
		on("app-web/v1/web/order/stored|app-web/v1/web/order/equity|app-web/v1/web/order/renew|app-web/v1/web/order/charge|app-web/v1/web/order/cardAnnualFee", cardOrder);

		// --- gift packs (card holders)
		on("app-web/cretail/card/getCardHolder", r -> seed("giftPacks").stream().map(this::giftOut).toList());
		on("app-web/cretail/card/getCardHolderDetailV2|cretail/card/getCardHolderDetail", r -> { JsonObject g = find(ja(db, "giftPacks"), "code", r.s("cardHolderCode", "code")); if (g == null) throw err("4040008", "礼包不存在"); return giftOut(g); });
		on("app-web/v1/web/order/buyCardHolder", r -> {
			JsonArray ga = r.a("goods");
			String code = ga.size() > 0 ? str(ga.get(0).getAsJsonObject(), "code").isEmpty() ? str(ga.get(0).getAsJsonObject(), "goodsCode") : str(ga.get(0).getAsJsonObject(), "code") : r.s("goods", "cardHolderCode", "code");
			int n = ga.size() > 0 ? Math.max(1, (int) num(ga.get(0).getAsJsonObject(), "saleNum")) : 1;
			JsonObject g = find(ja(db, "giftPacks"), "code", code);
			if (g == null) throw err("4040008", "礼包不存在");
			String onto = ga.size() > 0 ? str(ga.get(0).getAsJsonObject(), "renewCardNo") : "";
			if (!onto.isEmpty()) userCard(r, onto);
			else if (g.has("card")) { // a pack holding a card, bought by one who holds such cards: which one it goes onto
				List<JsonObject> held = userCards(uid(r)).stream().filter(c -> cardValid(c) && str(c, "productId").equals(str(g.getAsJsonObject("card"), "productId"))).map(this::cardOut).toList();
				if (!held.isEmpty()) { ApiEx e = err("3040100", "您已有" + held.size() + "张" + str(held.get(0), "cardName") + "，请选择礼包金额充入的卡"); e.data = tree(held); throw e; }
			}
			JsonObject ord = newOrder(r, 7, cinema(r), str(g, "name"));
			ord.add("extra", o("giftPack", code, "count", n, "cardNo", onto));
			ord.addProperty("amount", r2(num(g, "price") * n));
			return confirmBack(ord, r);
		});

		// --- goods shop
		on("app-web/merchandise/query", r -> { List<JsonObject> l = list(goods).stream().filter(g -> in(g, "stock") > 0).map(this::goodsOut).toList(); return o("enableDeliveryToHouse", true, "deliveryGoods", l, "cinemaGoods", l, "dispatchingHomeVo", db.get("delivery")); });
		on("app-web/merchandise/detailByCode", r -> goodsOut(goodsItem(r.s("goodsCode"))));
		on("app-web/merchandise/showTypeList", r -> seed("goodsTypes").stream().map(t -> o("id", str(t, "id"), "name", str(t, "name"), "merRes", o("cinemaGoods", list(goods).stream().filter(g -> str(g, "typeId").equals(str(t, "id"))).map(this::goodsOut).toList()))).toList());
		on("app-web/merchandise/packageDetailList", r -> List.of(o("merchandisePackageEmpVOList", goodsOut(goodsItem(r.s("goodsCode", "merUid"))).get("goodsPackageFormList"))));
		on("app-web/merchandise/act/query", r -> r.user == null ? List.of() : userCards(uid(r)).stream().filter(c -> cardValid(c) && product(c).has("discount")).map(c -> o("activityId", "CARD-" + str(c, "cardNo"), "activityName", str(product(c), "cardName") + "卖品会员价", "activityTitle", "会员价", "cardName", str(product(c), "cardName"), "cardNo", str(c, "cardNo"), "priceId", "2", "priceType", "2", "discountType", 1, "startDate", today(), "endDate", str(c, "expiredTime"), "recommend", false, "merRecommendVos", new JsonArray())).toList());
		on("app-web/merchandise/merListByCoupon", r -> {
			JsonObject rl = rule(r.s("couponRuleId"));
			if (rl == null || in(rl, "useObject") != 2) return List.of();
			return seed("goodsTypes").stream().map(t -> o("id", str(t, "id"), "name", str(t, "name"), "merRes", o("cinemaGoods", list(goods).stream().filter(g -> str(g, "typeId").equals(str(t, "id")) && num(g, "price") >= num(rl, "amount")).map(this::goodsOut).toList())))
					.filter(x -> x.getAsJsonObject("merRes").getAsJsonArray("cinemaGoods").size() > 0).toList();
		});
		on("app-web/v1/web/cinema/hotSalesList", r -> { List<JsonObject> l = Stream.concat(list(goods).stream().sorted(Comparator.comparing(g -> !g.has("hot"))).map(g -> o("classifyId", 1, "goodsCode", str(g, "goodsCode"), "goodsImg", str(g, "goodsImageUrl"), "goodsName", str(g, "goodsName"))),
				seed("cardProducts").stream().map(p -> o("classifyId", 2, "goodsCode", str(p, "id"), "goodsImg", str(p, "picPath"), "goodsName", str(p, "cardName")))).toList(); // classifyId 1 goods, 2 card product
			for (int i = 0; i < l.size(); i++) l.get(i).addProperty("sort", i + 1); // the rank, read for the badge
			return l; });
		on("app-web/v1/web/order/buyGoods", r -> {
			JsonObject ord = newOrder(r, 2, cinema(r), "卖品购买");
			try {
				JsonArray lines = r.a("merGoodsAddList");
				if (lines.size() == 0 && !r.s("goodsCode").isEmpty()) { lines = new JsonArray(); lines.add(o("goodsCode", r.s("goodsCode"), "saleNum", Math.max(1, r.i("saleNum", 1)))); }
				setGoods(ord, lines);
				if (ja(ord, "goods").size() == 0) throw err("4000019", "请选择卖品");
			} catch (ApiEx e) { orders.remove(str(ord, "billCode")); throw e; }
			ord.addProperty("amount", r2(list(ja(ord, "goods")).stream().mapToDouble(l -> num(goodsItem(str(l, "goodsCode")), "price") * in(l, "count")).sum()));
			return o("businessSystemName", str(ord, "name"), "businessSystemMainOrderNumber", str(ord, "billCode"), "businessSystemFlowNumber", "F" + (++seq), "businessSystemCode", "RETAIL");
		});
		on("cretail/goods/delivery", r -> db.get("delivery"));
		on("cretail/goods/share", r -> { JsonObject g = goodsItem(r.s("goodsCode")); JsonObject s = share(r, str(g, "goodsName")); return o("id", str(g, "goodsCode"), "code", str(g, "goodsCode"), "name", str(g, "goodsName"), "imgurl", str(g, "goodsImageUrl"), "price", m2(num(g, "price")), "url", str(s, "url"), "shareCode", str(s, "shareCode"), "hasMore", 0, "hasNotPay", false, "activityLabel", o("isMoreLabel", 0)); });
		on("app-web/v1/capp/recommend/goods/display", r -> o("isShowRecommendAd", 0, "goodsImage", "", "priceBeanList", list(goods).stream().filter(g -> g.has("package")).map(this::goodsOut).toList()));
		on("app-web/v1/advert/goods/list", r -> o("priceBeanList", new JsonArray(), "nums", 0));
		on("app-web/v1/web/order/buyAdvertGoods", r -> { throw err("4000020", "暂无可购买的广告商品"); });

		// --- coupons and equities
		Function<Predicate<JsonObject>, Route> couponList = pred -> r -> {
			List<JsonObject> l = userCoupons(uid(r), null).stream().filter(pred).sorted(Comparator.comparing(c -> str(c, "endTime"))).map(this::couponOut).toList();
			Paged pg = page(r, l);
			return new Paged(o("records", pg.data, "total", pg.total, "msgList", db.get("sysTips")), pg.total);
		};
		on("app-web/v1/fin/voucher/unUsed", couponList.apply(c -> "unused".equals(couponStatus(c)) && num(rule(str(c, "ruleId")), "useObject") == 1));
		on("app-web/v1/fin/voucher/goodsEnable", couponList.apply(c -> "unused".equals(couponStatus(c)) && num(rule(str(c, "ruleId")), "useObject") == 2));
		on("app-web/v1/fin/voucher/differentTradesEnable", couponList.apply(c -> "unused".equals(couponStatus(c)) && num(rule(str(c, "ruleId")), "useObject") == 4));
		on("app-web/v1/fin/voucher/advertisementEnable", couponList.apply(c -> "unused".equals(couponStatus(c)) && num(rule(str(c, "ruleId")), "useObject") == 3));
		on("app-web/v1/fin/voucher/overdue", couponList.apply(c -> "overdue".equals(couponStatus(c))));
		on("app-web/v1/fin/voucher/used", couponList.apply(c -> "used".equals(couponStatus(c))));
		on("app-web/v1/fin/voucher/getCouponCount", r -> {
			Map<Integer, Long> n = userCoupons(uid(r), "unused").stream().collect(Collectors.groupingBy(c -> rule(str(c, "ruleId")).get("useObject").getAsInt(), Collectors.counting()));
			return o("ticketCount", n.getOrDefault(1, 0L), "goodsCount", n.getOrDefault(2, 0L), "advertiseCount", n.getOrDefault(3, 0L), "subsidyCount", n.getOrDefault(4, 0L));
		});
		on("app-web/v1/fin/voucher/bind", r -> {
			JsonObject u = me(r);
			String c = r.s("c", "code").trim().toUpperCase(), ruleId = str(db.getAsJsonObject("bindableCoupons"), c);
			if (ruleId.isEmpty()) throw err("4000021", "兑换码无效");
			if (!u.has("bound")) u.add("bound", new JsonArray());
			if (ja(u, "bound").contains(jp(c))) throw err("4000022", "该兑换码已使用");
			ja(u, "bound").add(c);
			issue(uid(r), ruleId);
			r.msg = "已绑定" + str(rule(ruleId), "name");
			return "绑定成功";
		});
		on("app-web/cretail/card/getCouponRuleDetails", r -> { JsonObject rl = rule(r.s("ruleId")); if (rl == null) rl = find(ja(db, "couponRules"), "id", r.s("ruleId")); // a gift pack's row asks by the rule's number
			if (rl == null) throw err("4040009", "券规则不存在"); return o("couponExplain", str(rl, "couponExplain"), "couponUsePath", in(rl, "useObject") == 1 ? "购票时选择使用" : "购买卖品时选择使用", "ruleConditions", rl.get("ruleConditions")); });
		Route equities = r -> page(r, seed("equities").stream().map(e -> {
			JsonObject c = cinema(r);
			double dist = Math.hypot(num(e, "shopLat") - (r.d("lat") == 0 ? num(c, "latitude") : r.d("lat")), num(e, "shopLng") - (r.d("lng") == 0 ? num(c, "longitude") : r.d("lng"))) * 111;
			long got = r.user == null ? 0 : userCoupons(uid(r), null).stream().filter(x -> str(x, "ruleId").equals(str(e, "ruleId"))).count();
			JsonObject x = e.deepCopy(); x.remove("ruleId");
			return merge(x, o("distance", String.valueOf(Math.round(dist * 1000)), "count", got, "useCount", got, "goodsState", got >= in(e, "limitCount") ? "2" : "1", "applyRage", "全国", "applyRageInt", 1, "allCountry", 1, "tag", "权益"));
		}).toList());
		on("fin/voucher/equity/list", equities);
		on("app-web/fin/voucher/equity/detail", r -> { JsonObject e = find(ja(db, "equities"), "goodsCode", r.s("goodsCode")); if (e == null) throw err("4040010", "权益不存在"); return o("goodsName", str(e, "goodsName"), "goodsCode", str(e, "goodsCode"), "merchantTrade", str(e, "merchantName"), "interestsType", str(e, "interestsType"), "goodsForm", str(e, "goodsForm"), "goodsPic", str(e, "goodsPic"), "goodsNote", str(e, "goodsNote"), "workTime", "10:00-22:00", "useTime", "领取后90天内", "limitCount", e.get("limitCount"), "allCountry", 1, "applyRage", "全国", "shopList", List.of(o("shopName", str(e, "shopName"), "shopAddr", str(e, "shopName"), "shopLat", str(e, "shopLat"), "shopLng", str(e, "shopLng"), "distance", "", "distanceNoTip", ""))); });
		on("app-web/fin/voucher/bind/equity", r -> {
			JsonObject e = find(ja(db, "equities"), "goodsCode", r.s("goodsCode"));
			if (e == null) throw err("4040010", "权益不存在");
			if (userCoupons(uid(r), null).stream().filter(x -> str(x, "ruleId").equals(str(e, "ruleId"))).count() >= in(e, "limitCount")) throw err("4000023", "已达领取上限");
			issue(uid(r), str(e, "ruleId"));
			return "领取成功";
		});
		on("app-web/fin/voucher/getDifferentTradesDetail", r -> o("records", userCoupons(uid(r), "unused").stream().filter(c -> num(rule(str(c, "ruleId")), "useObject") == 4).map(this::couponOut).toList()));
		on("fin/wallet/balance", r -> userCards(uid(r)).stream().map(c -> o("cardNo", str(c, "cardNo"), "balance", num(c, "balance"))).toList());

		// --- marketing activities
		on("app-web/marketing/cActivity/rule/list", r -> seed("ruleActivities").stream().filter(a -> r.user == null || !r.user.has("gotRules") || !ja(r.user, "gotRules").contains(a.get("activityCode"))).map(a -> ruleModel(r, a)).toList());
		on("app-web/marketing/cActivity/rule/view", r -> ruleModel(r, ruleAct(r)));
		on("app-web/marketing/cActivity/rule/validate", r -> sendCode("rule:" + r.s("phone"), "activity"));
		on("app-web/marketing/cActivity/rule/receive", r -> {
			JsonObject u = me(r);
			if (!r.s("verificationCode").isEmpty()) checkCode("rule:" + r.s("phone"), r.s("verificationCode"));
			if (!u.has("gotRules")) u.add("gotRules", new JsonArray());
			JsonObject a = ruleAct(r);
			if (ja(u, "gotRules").contains(a.get("activityCode"))) throw err("4000024", "您已领取过该活动");
			ja(u, "gotRules").add(a.get("activityCode"));
			List<String> got = new ArrayList<>();
			ja(a, "coupons").forEach(id -> { issue(uid(r), id.getAsString()); got.add(str(rule(id.getAsString()), "name")); });
			r.msg = "已领取" + str(a, "activityName") + "：" + String.join("、", got);
			return "领取成功";
		});
		on("marketing/cActivity/rule/userType", r -> r.user == null ? "0" : orders.values().stream().anyMatch(x -> str(x, "memberID").equals(uid(r)) && in(x, "orderStatus") == 2) ? "2" : "1");
		on("app-web/marketing/cActivity/rule/shareCode|app-web/v1/share/manager/getShareManagerByCode", r -> share(r, r.s("name").isEmpty() ? "分享" : r.s("name")));
		on("app-web/marketing/cActivity/rule/share|app-web/v1/share/manager/shareOrOpenCount|app-web/v1/capp/Information/share/add", r -> { if (r.user != null) { JsonObject u = r.user; u.addProperty("shares", u.has("shares") ? in(u, "shares") + 1 : 1); } return "分享成功"; });
		on("app-web/v1/share/manager/shareImage|app-web/v1/capp/Information/share/image", r -> o("url", "{base}img/share-" + (r.user == null ? "guest" : uid(r)) + ".png", "imgUrl", "{base}img/share.png"));
		on("app-web/v1/share/manager/loginOpenHelp", r -> r.user == null ? "0" : "1");
		on("activity/list|activity/listTransBiz", r -> page(r, seed("actions").stream().filter(a -> str(a, "endTime").compareTo(today()) >= 0).map(this::actionOut).toList()));
		on("activity/detail", r -> { JsonObject a = find(ja(db, "actions"), "id", r.s("id", "activityId")); if (a == null) throw err("4040016", "活动不存在"); return actionOut(a); });
		on("activity/checkRuleAndSendPrize", r -> { me(r); issue(uid(r), "R10"); return "领取成功"; });
		on("app-web/v1/web/cinema/24haowan/token", r -> "{base}h5/24fun?memberId=" + URLEncoder.encode(r.s("memberId"), UTF8) + "&redirect=" + URLEncoder.encode(r.s("redirectUrl"), UTF8));

		// --- news feed
		on("app-web/v1/capp/Information/feedList", r -> {
			String me = r.user == null ? "" : uid(r), cls = r.s("feedFrontendClassId");
			List<JsonObject> l = seed("feeds").stream().filter(f -> cls.isEmpty() || "0".equals(cls) || str(f, "feedFrontendClassId").equals(cls)).map(f -> merge(f.deepCopy(), o("haveLike", likes.contains(me + "|feed|" + str(f, "id")) ? 1 : 0, "likeNum", in(f, "likeNum") + likes.stream().filter(k -> k.endsWith("|feed|" + str(f, "id"))).count(), "feedName", str(f, "feedTitle"), "createTime", fmt(now()), "feedPicSize", "120x343"))).toList();
			Paged pg = page(l, r.i("pageIndex", 1), r.i("pageSize", 10));
			return new Paged(o("records", pg.data, "total", pg.total, "pages", (pg.total + Math.max(1, r.i("pageSize", 10)) - 1) / Math.max(1, r.i("pageSize", 10)), "current", r.i("pageIndex", 1)), pg.total);
		});
		on("app-web/v1/capp/information/liked", r -> { String k = uid(r) + "|feed|" + r.s("informationId"); if ("0".equals(r.s("wantVote"))) likes.remove(k); else likes.add(k); return "ok"; });

		// --- film comments
		on("app-web/v1/capp/cmt/list", r -> topComments("1", r.s("filmId", "commentedId")).stream().map(c -> commentOut(c, r)).toList());
		on("cmt/firstLevelComment", r -> page(r, topComments(r.s("typeId").isEmpty() ? "1" : r.s("typeId"), r.s("commentedId", "filmId")).stream().map(c -> commentOut(c, r)).toList()));
		on("cmt/getReplys", r -> page(r, list(comments).stream().filter(c -> str(c, "parentId").equals(r.s("commentedId", "id"))).map(c -> commentOut(c, r)).toList()));
		on("app-web/v1/capp/cmt/comment|cmt/addComment", r -> {
			JsonObject u = me(r);
			String text = r.s("text", "content");
			if (text.isBlank()) throw err("4000025", "评论内容不能为空");
			JsonObject parent = find(comments, "id", "6".equals(r.s("typeId")) ? r.s("filmId") : r.s("commentedId", "parentId")); // a reply (typeId 6) names its comment under filmId
			String type = parent != null ? str(parent, "typeId") : r.s("typeId").isEmpty() ? "1" : r.s("typeId");
			String filmId = parent != null ? str(parent, "filmId") : str("3".equals(type) ? action(r.s("filmId")) : film(r.s("filmId")), "id");
			JsonObject c = o("id", String.valueOf(++seq), "typeId", type, "filmId", filmId, "memberID", str(u, "memberID"), "nickName", str(u, "nickName"), "content", text, "createTime", fmt(now()), "totalLike", 0, "likedBy", new JsonArray(), "reports", new JsonArray());
			if (parent != null) { c.addProperty("parentId", str(parent, "parentId").isEmpty() ? str(parent, "id") : str(parent, "parentId")); c.addProperty("replyName", str(parent, "nickName")); } // a reply to a reply is listed under its top comment
			comments.add(c);
			return str(c, "id");
		});
		on("app-web/v1/capp/cmt/likeFilm", r -> {
			JsonObject c = find(comments, "id", r.s("id", "commentId", "commentedId"));
			if (c == null) throw err("4040011", "评论不存在");
			JsonPrimitive me = jp(uid(r));
			if (ja(c, "likedBy").contains(me)) ja(c, "likedBy").remove(me); else ja(c, "likedBy").add(me);
			return o("totalNum", in(c, "totalLike") + ja(c, "likedBy").size());
		});
		on("app-web/v1/capp/cmt/reportComment", r -> {
			JsonObject c = find(comments, "id", r.s("id", "commentId", "commentedId"));
			if (c == null) throw err("4040011", "评论不存在");
			if (!c.has("reports")) c.add("reports", new JsonArray());
			if (!ja(c, "reports").contains(jp(uid(r)))) ja(c, "reports").add(uid(r));
			return "举报成功";
		});

		// --- evaluations (APIRequest + Retrofit)
		on("app-web/v1/appraise/labelList", r -> seed("appraiseLabels").stream().map(t -> {
			List<JsonObject> good = new ArrayList<>(), bad = new ArrayList<>();
			int i = 0;
			for (JsonElement e : ja(t, "good")) good.add(o("labelId", str(t, "typeId") + "-g" + (i++), "labelName", e.getAsString()));
			for (JsonElement e : ja(t, "bad")) bad.add(o("labelId", str(t, "typeId") + "-b" + (i++), "labelName", e.getAsString()));
			return o("typeId", t.get("typeId"), "typeTitle", str(t, "typeTitle"), "goodLabelList", good, "badLabelList", bad);
		}).toList());
		on("app-web/v1/uploadFile/files|app-web/v1/uploadFile/file|file-upload/v1/MaterialUpload/upload", r -> {
			me(r);
			if (r.files.isEmpty()) throw err("4000026", "未收到文件");
			List<JsonObject> out = new ArrayList<>();
			for (Map.Entry<String, byte[]> f : r.files.entrySet()) { String name = "f" + (++seq) + ".jpg"; files.put(name, f.getValue()); out.add(o("fileName", name, "url", "{base}files/" + name)); }
			if (r.path.endsWith("files")) return out;
			return r.path.startsWith("file-upload") ? (Object) str(out.get(0), "url") : out.get(0);
		});
		on("app-web/v1/appraise/orderFilmInfo", r -> {
			JsonObject ord = orders.get(r.s("orderMaterNo", "orderNo"));
			if (ord == null) ord = orders.values().stream().filter(x -> str(x, "uid").equals(r.s("orderMasterId"))).findFirst().orElse(null);
			if (ord == null || !str(ord, "memberID").equals(uid(r))) throw err("4040004", "订单不存在");
			if (str(ord, "sessionId").isEmpty()) throw err("4000027", "该订单不是影票订单");
			JsonObject s = sessionById(str(ord, "sessionId")), f = film(str(s, "filmId"));
			return o("masterId", str(ord, "uid"), "orderNo", str(ord, "billCode"), "orderTypeId", ord.get("orderType"), "filmId", str(f, "id"), "filmName", str(f, "name"), "orderCinemaName", str(cinemaOf(str(ord, "cinemaCode")), "name"), "ticketNum", ja(ord, "seats").size(), "sessionShowTime", str(s, "startTime"));
		});
		on("app-web/v1/appraise/appraise|app-web/v1/appraise/good", r -> {
			JsonObject u = me(r);
			JsonObject ord = orders.get(r.s("orderMaterNo"));
			if (ord == null || !str(ord, "memberID").equals(str(u, "memberID"))) throw err("4040004", "订单不存在");
			if (in(ord, "orderStatus") != 2) throw err("4000028", "订单未完成，不可评价");
			if (find(appraises, "orderNo", str(ord, "billCode")) != null) throw err("4000029", "该订单已评价");
			boolean rapid = r.path.endsWith("good");
			JsonArray levels = rapid ? new JsonArray() : r.a("labelAttributeList"), labelNames = new JsonArray();
			if (rapid) for (int t = 0; t < 4; t++) levels.add(o("labelTypeId", t, "labelTypeLevel", 5, "labelIds", new JsonArray()));
			Map<String, String> names = new HashMap<>();
			seed("appraiseLabels").forEach(t -> { int i = 0; for (JsonElement e : ja(t, "good")) names.put(str(t, "typeId") + "-g" + (i++), e.getAsString()); for (JsonElement e : ja(t, "bad")) names.put(str(t, "typeId") + "-b" + (i++), e.getAsString()); });
			int level = 5;
			for (JsonObject l : list(levels)) {
				if (num(l, "labelTypeId") == 0) level = (int) num(l, "labelTypeLevel");
				if (l.has("labelIds") && l.get("labelIds").isJsonArray()) ja(l, "labelIds").forEach(e -> { if (names.containsKey(e.getAsString())) labelNames.add(names.get(e.getAsString())); });
			}
			JsonObject s = sessionById(str(ord, "sessionId"));
			JsonObject a = o("id", "e" + (++seq), "memberID", str(u, "memberID"), "orderNo", str(ord, "billCode"), "filmName", str(film(str(s, "filmId")), "name"), "level", level,
					"content", rapid ? "好评" : r.s("content"), "labelList", labelNames, "imgUrlList", r.a("imgUrlList"), "levels", levels, "createTime", fmt(now()),
					"anonymityFlag", r.i("anonymityFlag", 0), "likedBy", new JsonArray(), "reports", 0);
			appraises.add(a);
			u.addProperty("points", in(u, "points") + 10);
			return o("id", str(a, "id"));
		});
		on("app-web/v1/appraise/pageList", r -> {
			List<JsonObject> l = list(appraises).stream().filter(a -> !"2".equals(r.s("listType")) || (r.user != null && str(a, "memberID").equals(uid(r)))).sorted(NEWEST).map(a -> appraiseOut(a, r)).toList();
			Paged pg = page(l, r.i("pageNo", 1), r.i("pageSize", 10));
			return o("pageNo", r.i("pageNo", 1), "pageSize", r.i("pageSize", 10), "totalRows", pg.total, "result", pg.data);
		});
		on("app-web/v1/appraise/allAvg", r -> {
			double avg = list(appraises).stream().mapToInt(a -> in(a, "level")).average().orElse(0);
			List<JsonObject> all = list(appraises); // levelList: the share of evaluations at each level, 1 to 5, as fractions (EvaluatedAvgModel)
			return o("avgLevel", r2(avg), "levelList", IntStream.rangeClosed(1, 5).mapToObj(k -> m2(all.isEmpty() ? 0 : all.stream().filter(a -> in(a, "level") == k).count() / (double) all.size())).toList());
		});
		on("app-web/v1/appraise/detail", r -> { JsonObject a = find(appraises, "id", r.s("id")); if (a == null) throw err("4040012", "评价不存在"); return appraiseOut(a, r); });
		on("app-web/v1/appraise/like", r -> {
			JsonObject a = find(appraises, "id", r.s("id"));
			if (a == null) throw err("4040012", "评价不存在");
			JsonPrimitive me = jp(uid(r));
			ja(a, "likedBy").remove(me);
			if (!"0".equals(r.s("likeType"))) ja(a, "likedBy").add(me);
			return String.valueOf(ja(a, "likedBy").size());
		});
		on("app-web/v1/appraise/report", r -> {
			JsonObject a = find(appraises, "id", r.s("id"));
			if (a == null) throw err("4040012", "评价不存在");
			if (!db.getAsJsonArray("reportTypes").contains(jp(r.s("reportType")))) throw err("4000034", "请选择举报原因");
			String key = uid(r) + "|appraise|" + str(a, "id");
			if (likes.add(key)) { a.addProperty("reports", in(a, "reports") + 1); a.addProperty("reportType", r.s("reportType")); } // the reason of its last report
			return "举报成功";
		});
		on("app-web/v1/appraise/commentsReportTypes", r -> db.get("reportTypes"));
		on("app-web/v1/appraise/bannedFlag", r -> { JsonObject u = me(r); return u.has("banned") && bo(u, "banned") ? 1 : 0; });
		on("app-web/v1/appraise/newMessageFlag", r -> { String u = uid(r); return o("newMessageFlag", msgsFor(u).stream().anyMatch(m -> !m.has("readBy") || !ja(m, "readBy").contains(jp(u))) ? 1 : 0); });

		// --- messages
		on("app-web/v1/app/message/list", r -> {
			String u = uid(r);
			List<JsonObject> all = msgsFor(u);
			List<JsonObject> out = all.stream().map(m -> msgOut(m, u)).toList();
			all.forEach(m -> { if (!m.has("readBy")) m.add("readBy", new JsonArray()); if (!ja(m, "readBy").contains(jp(u))) ja(m, "readBy").add(u); });
			Paged pg = page(out, r.i("pageNo", 1), r.i("pageSize", 20));
			return new Paged(o("list", pg.data, "total", pg.total), pg.total);
		});

		// --- accounts
		on("app-web/v1/user/sendLoginSms|user/sendRegSms|user/sendPwdSms", r -> sendCode(mobile(r), r.path.contains("Pwd") ? "reset-password" : "login"));
		on("app-web/v1/user/sendBindSms", r -> sendCode(mobile(r), "bind"));
		on("app-web/v1/user/fastlogin", r -> { String m = mobile(r); checkCode(m, code(r)); return login(r, userByMobile(m, true)); });
		on("user/register", r -> { String m = mobile(r); checkCode(m, code(r)); if (find(users, "mobile", m) != null) throw err("4000030", "该手机号已注册"); JsonObject u = userByMobile(m, true); u.addProperty("password", r.s("password", "pwd")); return login(r, u); });
		on("user/resetpwd", r -> { String m = mobile(r); checkCode(m, code(r)); JsonObject u = userByMobile(m, false); if (u == null) throw err("4040013", "用户不存在"); u.addProperty("password", r.s("password", "pwd", "newPassword")); return "密码已重置"; });
		on("app-web/v1/user/slogin", r -> { JsonObject u = list(users).stream().filter(x -> ltoken(x).equals(r.s("lToken", "ltoken"))).findFirst().orElse(null); if (u == null) throw err("1060003", "登录已失效，请重新登录"); return login(r, u); });
		on("app-web/v1/user/login3rd", r -> {
			String openid = r.s("openid", "openId", "thirdId", "unionid");
			if (openid.isEmpty()) throw err("4000031", "缺少openid");
			JsonObject u = find(users, "openid", openid);
			if (u == null) throw err("4040014", "该微信未绑定手机号，请先绑定");
			return login(r, u);
		});
		on("app-web/v1/user/register3rd", r -> {
			String openid = r.s("openid", "openId", "thirdId", "unionid"), m = mobile(r);
			if (openid.isEmpty()) throw err("4000031", "缺少openid");
			checkCode(m, code(r));
			JsonObject u = userByMobile(m, true);
			u.addProperty("openid", openid);
			if (!r.s("nickName", "nickname").isEmpty() && str(u, "nickName").startsWith("用户")) u.addProperty("nickName", r.s("nickName", "nickname"));
			return login(r, u);
		});
		on("app-web/v1/user/binding3rd", r -> { JsonObject u = me(r); String id = r.s("thirdId", "openid"); JsonObject other = find(users, "openid", id); if (other != null && other != u) throw err("4000032", "该微信已绑定其他账号"); u.addProperty("openid", id); return "绑定成功"; });
		on("app-web/v1/user/check3rd", r -> userOut(me(r)));
		on("app-web/v1/user/getUserInfo", r -> userOut(me(r)));
		on("app-web/v1/user/logout", r -> { Tok t = tokens.get(r.token); if (t != null) t.user = null; return "已退出"; });
		on("app-web/v1/user/cancelAccount", r -> { JsonObject u = me(r); tokens.values().forEach(t -> { if (str(u, "memberID").equals(t.user)) t.user = null; }); users.remove(u); return "账号已注销"; });
		on("app-web/v1/user/updateMemberInfo", r -> {
			JsonObject u = me(r), was = u.deepCopy();
			if (!r.s("imgPath").isEmpty()) u.addProperty("avatar", r.s("imgPath"));
			if (!r.s("nickName").isBlank()) u.addProperty("nickName", r.s("nickName").trim());
			if (!r.s("sex").isEmpty()) u.addProperty("male", !"2".equals(r.s("sex")) && !"0".equals(r.s("sex")) && !"female".equalsIgnoreCase(r.s("sex")));
			if (r.s("birthday").matches("\\d{4}-\\d{2}-\\d{2}.*")) u.addProperty("birthday", r.s("birthday").substring(0, 10));
			else if (r.s("birthday").matches("\\d{6,}")) u.addProperty("birthday", LocalDate.ofInstant(Instant.ofEpochMilli(Long.parseLong(r.s("birthday"))), ZoneId.systemDefault()).format(D));
			List<String> done = new ArrayList<>();
			Map.of("nickName", "昵称", "avatar", "头像", "male", "性别", "birthday", "生日").forEach((k, name) -> { if (!str(was, k).replace("{base}", r.base).equals(str(u, k).replace("{base}", r.base))) done.add(name); });
			r.msg = done.isEmpty() ? "资料没有变化" : done.size() == 1 && done.contains("昵称") ? "昵称已改为" + str(u, "nickName") : "已修改" + String.join("、", done.stream().sorted().toList());
			return "修改成功";
		});
		on("user/getEncryptedPhone", r -> { String m = str(me(r), "mobile"); return m.length() < 7 ? m : m.substring(0, 3) + "****" + m.substring(m.length() - 4); });
		on("user/levelDetail", r -> { JsonObject u = me(r); return o("growthName", str(u, "levelName"), "levelDescription", "当前成长值" + in(u, "growthValue") + "，距下一等级还需" + Math.max(0, in(u, "nextLevelGrowthValue") - in(u, "growthValue")), "rankCycleStartTime", LocalDate.now().withDayOfYear(1).format(D), "rankCycle", "1", "rankCycleUnit", "年", "status", "1"); });
		on("app-web/v1/capp/baseContent/contents", r -> seed("userCenter").stream().map(c -> merge(c.deepCopy(), o("mall", "mall".equals(str(c, "content")), "appMallMainVo", "mall".equals(str(c, "content")) ? mallItem(r) : null))).toList());
		on("app-web/v1/capp/baseContent/personalAndOperateContents", r -> {
			Map<Integer, Long> n = r.user == null ? Map.of() : userCoupons(uid(r), "unused").stream().collect(Collectors.groupingBy(c -> rule(str(c, "ruleId")).get("useObject").getAsInt(), Collectors.counting()));
			return o("ticketCount", n.getOrDefault(1, 0L), "goodsCount", n.getOrDefault(2, 0L), "advertiseCount", n.getOrDefault(3, 0L), "subsidyCount", n.getOrDefault(4, 0L), "upgradeType", 0,
					"cardBySchemeResultVOS", r.user == null ? List.of() : userCards(uid(r)).stream().filter(this::cardValid).map(this::cardOut).toList(),
					"personalCenterList", seed("userCenter").stream().map(c -> merge(c.deepCopy(), o("rtfContent", str(c, "content"), "useTypeName", str(c, "title")))).toList(), "operateImgList", seed("banners").stream().filter(b -> num(b, "viewPosition") == 4).toList());
		});
		on("app-web/v1/exchange/exchangePointNum", r -> r.user == null ? "0" : String.valueOf(in(r.user, "points"))); // no login error: the app logs out on one
		on("user/delivery/list", r -> list(addresses).stream().filter(a -> str(a, "memberID").equals(uid(r))).map(this::addressOut).toList());
		on("user/delivery/info", r -> { JsonObject a = find(addresses, "id", r.s("id")); if (a == null || !str(a, "memberID").equals(uid(r))) throw err("4040015", "地址不存在"); return addressOut(a); });
		on("user/delivery/add|user/delivery/update", r -> {
			JsonObject a = r.path.endsWith("add") ? null : find(addresses, "id", r.s("id"));
			if (r.path.endsWith("update") && (a == null || !str(a, "memberID").equals(uid(r)))) throw err("4040015", "地址不存在");
			if (r.s("consignee").isBlank() || r.s("phone").isBlank()) throw err("4000033", "请填写收货人和电话");
			if (a == null) { a = o("id", String.valueOf(++seq), "memberID", uid(r), "default", list(addresses).stream().noneMatch(x -> str(x, "memberID").equals(uid(r)))); addresses.add(a); }
			for (String k : new String[]{"addressName", "consignee", "houseNumber", "latitude", "longitude", "phone"}) a.addProperty(k, r.s(k));
			if ("true".equals(r.s("default", "isDefault"))) { for (JsonObject x : list(addresses)) if (str(x, "memberID").equals(uid(r))) x.addProperty("default", false); a.addProperty("default", true); }
			return str(a, "id");
		});
		on("user/delivery/delete", r -> { JsonObject a = find(addresses, "id", r.s("id")); if (a == null || !str(a, "memberID").equals(uid(r))) throw err("4040015", "地址不存在"); addresses.remove(a); return "删除成功"; });
	}

	JsonObject actionOut(JsonObject a) {
		return merge(a.deepCopy(), o("startTime", ms(LocalDate.parse(str(a, "startTime")).atStartOfDay()), "endTime", ms(LocalDate.parse(str(a, "endTime")).atTime(23, 59, 59)), "value", str(a, "jumpArg")));
	}

	JsonObject mallItem(Req r) {
		JsonObject m = ja(db, "mall").get(0).getAsJsonObject().deepCopy();
		m.addProperty("assetsValue", r.user == null ? "0" : String.valueOf(in(r.user, "points")));
		return m;
	}

	// ---------------------------------------------------------------- older client (com.torretro.dadi engines via ClientUtil: form POST to torretro/<action>, answer {status:0|code, msg, ...}, prices in fen)
	JsonObject legacy(Req r, String action) {
		try {
			sweep();
			JsonObject u = r.s("uid").isEmpty() ? null : user(r.s("uid"));
			r.user = u;
			JsonObject out = legacyRun(r, action, u);
			out.addProperty("status", 0);
			if (!out.has("msg")) out.addProperty("msg", "success");
			return out;
		} catch (ApiEx e) {
			int st;
			try { st = Integer.parseInt(e.code); } catch (NumberFormatException x) { st = -1; }
			JsonObject o = o("status", NOT_LOGIN.equals(e.code) ? 13010 : st, "msg", e.getMessage());
			if (e instanceof LegacyEx) merge(o, ((LegacyEx) e).extra);
			return o;
		} catch (RuntimeException e) {
			e.printStackTrace();
			return o("status", -1, "msg", "请求参数有误: " + e.getMessage());
		}
	}

	/** The older client's avatar upload: PUT {endPoint}oss/{canonicalStr}, "Authorization: OSS accessId:signature" as user/ossinfo granted; kept under files/. */
	void ossPut(HttpExchange ex, String key) throws IOException {
		String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("");
		byte[] body = ex.getRequestBody().readAllBytes();
		boolean ok = auth.startsWith("OSS stub-") && auth.endsWith(":" + md5("stub-" + key));
		if (ok) synchronized (this) { files.put(key, body); JsonObject u = key.startsWith("avatar/") ? user(key.substring(7, key.lastIndexOf('-'))) : null; if (u != null) u.addProperty("avatar", "{base}files/" + key); } // the storage's upload callback: avatar/<uid>-… becomes the user's avatar
		System.out.println("[stub] PUT /torretro/oss/" + key + " -> " + (ok ? 200 : 403));
		send(ex, ok ? 200 : 403, "text/plain", new byte[0]);
	}

	static String md5(String s) {
		try { StringBuilder b = new StringBuilder(); for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) b.append(String.format("%02x", x)); return b.toString(); }
		catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
	}

	static class LegacyEx extends ApiEx { final JsonObject extra; LegacyEx(String c, String m, JsonObject x) { super(c, m); extra = x; } }

	static int fen(double yuan) { return (int) Math.round(yuan * 100); }

	JsonObject oldCity(String cityId) { JsonObject c = find(ja(db, "cities"), "cityId", cityId); return o("cid", str(c, "cityId"), "name", str(c, "chName"), "firstletter", str(c, "first"), "isgroupon", 0); }

	JsonObject oldCinema(JsonObject c) {
		return o("cid", str(c, "unifiedCode"), "name", str(c, "name"), "shortname", str(c, "name"), "appshortname", str(c, "name"), "address", str(c, "address"), "tel", str(c, "tel"),
				"logo", o("uid", str(c, "unifiedCode"), "url", "{base}img/logo-" + str(c, "code") + ".png", "name", "logo"), "salestatus", 1, "lon", num(c, "longitude"), "lat", num(c, "latitude"), "city", oldCity(str(c, "cityId")));
	}

	JsonObject oldUser(JsonObject u) {
		String cid = userCards(str(u, "memberID")).stream().filter(c -> cardValid(c) && "1".equals(str(product(c), "cardType"))).map(c -> str(c, "cardNo")).findFirst().orElse(""); // the stored-value card
		return o("uid", str(u, "memberID"), "mobile", str(u, "mobile"), "type", 1, "cid", cid, "profile", o("pid", str(u, "memberID"), "nick", str(u, "nickName"), "sex", bo(u, "male") ? 1 : 2,
				"birthday", str(u, "birthday"), "mail", str(u, "mail"), "photo", o("uid", str(u, "memberID"), "url", str(u, "avatar"), "name", "avatar")));
	}

	JsonObject oldCard(JsonObject c) {
		JsonObject p = product(c), u = user(str(c, "memberID"));
		return o("cardno", str(c, "cardNo"), "type", "1".equals(str(p, "cardType")) ? 1 : 2, "subtypeid", str(p, "cardType"), "balance", num(c, "balance"), "memberlevel", str(p, "cardName"), "points", u == null ? 0 : in(u, "points"));
	}

	/** A film as the older screens read it: its score (92 for 9.2) as likes of 100 votes, which they show as likecnt×10/votecnt. */
	JsonObject oldFilm(JsonObject f, JsonObject u) {
		long cc = list(comments).stream().filter(c -> str(c, "filmId").equals(str(f, "id"))).count();
		return o("fid", str(f, "id"), "name", str(f, "name"), "engname", str(f, "foreignName"), "director", str(f, "director"), "starring", str(f, "actor"), "duration", f.get("filmLength"),
				"type", str(f, "filmType"), "language", "国语", "area", "中国", "showdate", ms(LocalDate.parse(str(f, "premiereDate")).atStartOfDay()) / 1000, "summary", str(f, "summary"), "description", str(f, "summary"),
				"mainposter", o("uid", str(f, "id"), "url", poster(f), "name", "poster"), "likecnt", f.get("score"), "votecnt", 100, "followcnt", f.get("yearn"), "commentcnt", cc, "sharecnt", 0,
				"isfollowed", wants(u, f) ? 1 : 0, "isvoted", wants(u, f) ? 1 : 0, "ispresale", bo(f, "hit") ? 0 : 1, "isnew", 0, "status", bo(f, "hit") ? 1 : 0,
				"dimen", oldDimen(ja(f, "dimensionalList").toString()), "showcntleft", 0, "producecrop", "");
	}

	/** Film formats as the older screens code them: 0 2D, 1 3D, 4 2D/3D, 5 2D/IMAX2D, 6 3D/IMAX3D, 7 2D/3D/IMAX3D. */
	static int oldDimen(String l) { boolean i3 = l.contains("IMAX 3D"), d2 = l.contains("\"2D\""), d3 = l.contains("\"3D\""); return i3 ? (d2 ? 7 : 6) : l.contains("IMAX 2D") ? 5 : d2 && d3 ? 4 : d3 ? 1 : 0; }

	/** Order states in the older screens' words: 未支付 opens the payment, 未使用 offers the refund of a ticket. */
	static final String[] OLD_STATUS = {"待确认", "未支付", "未使用", "未支付", "", "", "已取消", "", "退款成功"};

	JsonObject oldOrder(JsonObject ord) {
		JsonObject c = cinemaOf(str(ord, "cinemaCode")), show = null;
		JsonArray seats = new JsonArray();
		if (!str(ord, "sessionId").isEmpty()) {
			JsonObject s = sessionById(str(ord, "sessionId")), f = film(str(s, "filmId")), h = hall(str(s, "_hall"));
			show = o("showid", str(s, "sessionId"), "filmname", str(f, "name"), "language", str(s, "language"), "dimen", str(s, "dimensional"), "starttime", ms(LocalDateTime.parse(str(s, "startTime"), DT)) / 1000,
					"endtime", ms(LocalDateTime.parse(str(s, "endTime"), DT)) / 1000, "price", fen(num(s, "price")), "onlineprice", fen(num(s, "price")), "availablechannel", 1,
					"hall", o("hallid", str(s, "hallId"), "name", str(s, "hallName"), "appshortname", str(s, "hallName"), "type", Integer.parseInt(str(s, "hallTypeId")), "capacity", in(h, "rows") * in(h, "cols")));
			for (JsonObject x : list(ja(ord, "seats"))) seats.add(o("rowindex", Integer.parseInt(str(x, "phyRowId")), "colindex", Integer.parseInt(str(x, "phyColId")), "rowname", str(x, "phyRowId"), "colname", str(x, "phyColId")));
		}
		int st = in(ord, "orderStatus");
		double tickets = list(ja(ord, "seats")).stream().mapToDouble(x -> num(x, "standPrice")).sum(), fee = list(ja(ord, "seats")).stream().mapToDouble(x -> num(x, "platServiceFee")).sum();
		JsonObject u = user(str(ord, "memberID"));
		return o("order", o("oid", str(ord, "billCode"), "snid", str(ord, "uid"), "cinemaid", str(c, "unifiedCode"), "cinemaname", str(c, "name"), "show", show, "seatlist", seats, "totalprice", fen(num(ord, "amount")),
				"ticketprice", fen(tickets), "ticketdisprice", fen(num(ord, "amount") - fee), "serviceprice", fen(fee), "productprice", 0, "productdisprice", 0, "productflag", 0,
				"locktime", lg(ord, "autoUnlockTime") / 1000, "uid", str(ord, "memberID"), "mobile", !str(ord, "mobile").isEmpty() ? str(ord, "mobile") : u == null ? "" : str(u, "mobile"),
				"createtime", (int) (LocalDateTime.parse(str(ord, "createTime"), DT).atZone(ZoneId.systemDefault()).toEpochSecond()), "pickupticketcode", str(ord, "getCode"),
				"paystate", st == 2 || st == 8 ? 1 : 0, "orderstate", st, "orderstatestring", st == 2 && in(ord, "orderType") != 1 ? STATUS[st] : st < OLD_STATUS.length ? OLD_STATUS[st] : "", "isrefund", st == 8 ? 1 : 0, "paymenttype", "MEMBER_CARD_PAY".equals(str(ord, "payWay")) ? 2 : 1, "ordersrc", "1_APP"),
				"cinemainfo", oldCinema(c));
	}

	JsonObject oldOwnOrder(Req r) {
		JsonObject ord = orders.get(r.s("orderid"));
		if (ord == null || !str(ord, "memberID").equals(uid(r))) throw err("12001", "订单不存在");
		return ord;
	}

	JsonObject legacyRun(Req r, String a, JsonObject u) {
		switch (a) {
			case "city/list": return o("data", seed("cities").stream().map(c -> o("city", oldCity(str(c, "cityId")))).toList());
			case "cinema/list": return o("data", list(cinemas).stream().filter(c -> r.s("cityid").isEmpty() || str(c, "cityId").equals(r.s("cityid"))).map(c -> o("cinema", oldCinema(c))).toList());
			case "cinema/nearest": {
				double lat = r.d("lat"), lng = r.d("lng");
				JsonObject c = list(cinemas).stream().min(Comparator.comparingDouble(x -> Math.hypot(num(x, "latitude") - lat, num(x, "longitude") - lng))).get();
				return o("cinema", oldCinema(c));
			}
			case "cinema/detail": {
				JsonObject c = cinemaOf(r.s("cinemaid")), out = o("cinema", oldCinema(c), "seatcnt", list(halls).stream().mapToInt(h -> in(h, "rows") * in(h, "cols")).sum(), "businfo", "<p>" + str(c, "position") + str(c, "location") + "</p>",
						"parkinginfo", "", "info", String.join("；", list(ja(c, "feature")).stream().map(x -> str(x, "featureStr")).toList()));
				for (String[] k : new String[][]{{"imax", "IMAX"}, {"3d", "3D"}, {"vip", "VIP"}}) {
					JsonObject h = list(halls).stream().filter(x -> (str(x, "hallName") + str(x, "dimensional")).contains(k[1])).findFirst().orElse(null);
					out.addProperty(k[0] + "room", h == null ? 0 : 1);
					out.add(k[0] + "hallphoto", h == null ? new JsonObject() : o("url", "{base}img/hall-" + str(h, "hallId") + ".png"));
				}
				return out;
			}
			case "device/register": { cinemaOf(r.s("cinemaid")); db.add("device:" + r.s("imei"), jp(r.s("cinemaid"))); return new JsonObject(); }
			case "device/query": return o("appdeviceinfo", o("imei", db.has("device:" + r.s("imei")) ? r.s("imei") : "null", "cinemaid", str(db, "device:" + r.s("imei"))));
			case "ad/list": return o("data", seed("banners").stream().filter(b -> num(b, "viewPosition") == 21).map(b -> o("photo", o("url", str(b, "image")), "title", str(b, "title"), "url", "{base}h5/banner/" + str(b, "id"))).toList());
			case "app/update": { JsonObject app = db.getAsJsonObject("oldApp"); return o("url", "{base}download/app-" + str(app, "versionName") + ".apk", "clientversion", Integer.parseInt(str(app, "version")), "iscompatible", r.i("clientversion", 0) >= Integer.parseInt(str(app, "compatibleFrom")) ? 1 : 0, "changelog", str(app, "changelog")); } // below compatibleFrom, a forced upgrade
			case "film/detail": {
				JsonObject f = film(r.s("fid"));
				List<JsonObject> stills = new ArrayList<>();
				ja(f, "stills").forEach(e -> stills.add(o("uid", str(f, "id"), "url", e.getAsString(), "name", "still")));
				return o("film", oldFilm(f, u), "poster", List.of(o("uid", str(f, "id"), "url", poster(f), "name", "poster")), "still", stills, "video", new JsonArray(), "advertise", new JsonArray());
			}
			case "film/list": { // the chosen cinema's films on sale, and the coming ones
				JsonObject c = r.s("cinemaid").isEmpty() ? null : cinemaOf(r.s("cinemaid"));
				return o("data", list(films).stream().filter(f -> !bo(f, "hit") || c != null && java.util.stream.IntStream.range(0, in(db, "sessionDays")).anyMatch(d -> !onSale(sessions(c, str(f, "id"), LocalDate.now().plusDays(d))).isEmpty())).map(f -> oldFilm(f, u)).toList());
			}
			case "comment/send": {
				me(r);
				JsonObject f = film(r.s("fid"));
				if (r.s("content").isBlank()) throw err("19001", "评论内容不能为空");
				comments.add(o("id", String.valueOf(++seq), "filmId", str(f, "id"), "memberID", str(u, "memberID"), "nickName", str(u, "nickName"), "content", r.s("content"), "createTime", fmt(now()), "totalLike", 0, "likedBy", new JsonArray(), "reports", new JsonArray()));
				return new JsonObject();
			}
			case "comment/list": {
				JsonObject f = film(r.s("fid"));
				List<JsonObject> l = list(comments).stream().filter(c -> str(c, "filmId").equals(str(f, "id")) && str(c, "parentId").isEmpty()).sorted(NEWEST).map(c -> {
					JsonObject w = user(str(c, "memberID"));
					JsonObject b = o("cid", str(c, "id"), "title", "", "content", str(c, "content"), "submittime", ms(LocalDateTime.parse(str(c, "createTime"), DT)) / 1000, "filmid", str(f, "id"), "filmname", str(f, "name"),
							"name", str(c, "nickName"), "upcnt", in(c, "totalLike") + ja(c, "likedBy").size(), "likeCnt", in(c, "totalLike") + ja(c, "likedBy").size(),
							"isliked", u != null && ja(c, "likedBy").contains(jp(str(u, "memberID"))) ? 1 : 0, "commenttype", 1, "profile", o("nick", w == null ? str(c, "nickName") : str(w, "nickName"), "photo", o("url", w == null ? "" : str(w, "avatar"))));
					return o("1", b);
				}).toList();
				int off = Math.max(0, r.i("offset", 0));
				return o("data", l.subList(Math.min(off, l.size()), Math.min(l.size(), off + 20)));
			}
			case "film/operate": {
				me(r);
				JsonObject f = film(r.s("fid"));
				JsonPrimitive id = jp(str(f, "id"));
				int t = r.i("type", 0);
				if (t == 1 || t == 2) { if (!u.has("votes")) u.add("votes", new JsonObject()); u.getAsJsonObject("votes").addProperty(str(f, "id"), t); }
				boolean on = t == 4 || (t != 5 && ja(u, "wants").contains(id)), had = ja(u, "wants").contains(id);
				if (on && !had) { ja(u, "wants").add(id); f.addProperty("yearn", lg(f, "yearn") + 1); }
				if (!on && had) { ja(u, "wants").remove(id); f.addProperty("yearn", lg(f, "yearn") - 1); }
				return o("isfollowed", on ? 1 : 0, "followcnt", f.get("yearn"));
			}
			case "film/operatestate": {
				JsonObject f = film(r.s("fid")), w = r.s("usertoken").isEmpty() ? u : user(r.s("usertoken"));
				int score = w == null ? 0 : list(appraises).stream().filter(x -> str(x, "memberID").equals(str(w, "memberID")) && str(x, "filmName").equals(str(f, "name"))).mapToInt(x -> in(x, "level") * 2).findFirst().orElse(0);
				if (w != null && w.has("votes") && w.getAsJsonObject("votes").has(str(f, "id"))) score = in(w.getAsJsonObject("votes"), str(f, "id")); // 1 liked, 2 disliked
				return o("score", List.of(o("score", score)), "isfollowed", wants(w, f) ? 1 : 0);
			}
			case "user/authcode": return o("msg", sendCode(r.s("mobile"), r.i("type", 1) == 2 ? "reset-password" : "register"));
			case "user/login": {
				JsonObject w = find(users, "mobile", r.s("mobile"));
				if (w == null) throw err("13001", "用户不存在");
				if (str(w, "password").isEmpty() || !str(w, "password").equals(r.s("password"))) throw err("13002", "密码错误");
				return o("user", oldUser(w));
			}
			case "user/register": {
				String m = r.s("mobile");
				if (find(users, "mobile", m) != null) throw err("13003", "该手机号已注册");
				checkCode(m, r.s("authcode"));
				JsonObject w = userByMobile(m, true);
				w.addProperty("password", r.s("password"));
				return o("user", oldUser(w));
			}
			case "user/resetpassword": {
				JsonObject w = find(users, "mobile", r.s("mobile"));
				if (w == null) throw err("13001", "用户不存在");
				checkCode(r.s("mobile"), r.s("authcode"));
				w.addProperty("password", r.s("password"));
				return new JsonObject();
			}
			case "user/changepassword": {
				me(r);
				if ("false".equals(r.s("login"))) { JsonObject card = userCard(r, r.s("oldpassword")); card.addProperty("password", r.s("newpassword")); return new JsonObject(); } // the card's pay password
				if (!str(u, "password").isEmpty() && !str(u, "password").equals(md5(r.s("oldpassword")))) throw err("13002", "原密码错误"); // sign-in keeps the MD5 the login screen sends
				u.addProperty("password", md5(r.s("newpassword")));
				return new JsonObject();
			}
			case "user/info": {
				me(r);
				JsonObject card = userCards(str(u, "memberID")).stream().filter(c -> cardValid(c) && "1".equals(str(product(c), "cardType"))).findFirst().orElse(null);
				return o("user", oldUser(u), "card", card == null ? new JsonObject() : oldCard(card));
			}
			case "user/change": {
				me(r);
				String v = r.s("value");
				switch (r.s("field")) {
					case "nick": if (v.isBlank()) throw err("13004", "昵称不能为空"); u.addProperty("nickName", v.trim()); break;
					case "sex": u.addProperty("male", !"2".equals(v)); break;
					case "birthday": if (!v.matches("\\d{4}-\\d{2}-\\d{2}")) throw err("13005", "生日格式错误"); u.addProperty("birthday", v); break;
					case "mail": if (!v.contains("@")) throw err("13006", "邮箱格式错误"); u.addProperty("mail", v); break;
					default: throw err("13007", "不支持的字段");
				}
				return o("user", oldUser(u));
			}
			case "user/ossinfo": { me(r); String key = "avatar/" + str(u, "memberID") + "-" + (++seq) + ".jpg"; return o("accessId", "stub-" + str(u, "memberID"), "bucketId", "oss", "canonicalStr", key, "endPoint", "{base}torretro/", "signature", md5("stub-" + key)); }
			case "order/create": {
				me(r);
				JsonObject pend = pending(str(u, "memberID"));
				if (pend != null) throw new LegacyEx("11001", "您有未完成的订单", o("order", o("oid", str(pend, "billCode"))));
				JsonObject ses = sessionById(r.s("showid"));
				if (str(ses, "endSellTime").compareTo(fmt(now())) <= 0) throw err("11002", "该场次已停止售票");
				List<String> keys = list(r.a("seatlist")).stream().map(w -> str(w, "rowname").isEmpty() ? str(w, "rowindex") + "-" + str(w, "colindex") : str(w, "rowname") + "-" + str(w, "colname")).toList();
				JsonObject ord = lock(r, cinemaOf(r.s("cinemaid")), ses, keys, x -> str(x, "phyRowId") + "-" + str(x, "phyColId"));
				list(ja(ord, "seats")).forEach(x -> x.addProperty("platServiceFee", 0)); // the older screens add up the tickets only: no service fee
				ord.addProperty("amount", r2(list(ja(ord, "seats")).stream().mapToDouble(x -> num(x, "standPrice")).sum()));
				ord.addProperty("mobile", r.s("mobile")); // the phone typed on the seat confirmation, which the payment sends
				return oldOrder(ord);
			}
			case "order/detail": return oldOrder(oldOwnOrder(r));
			case "order/cancel": { JsonObject ord = oldOwnOrder(r); if (in(ord, "orderStatus") != 1) throw err("12002", "订单当前状态不可取消"); release(ord, 6); return new JsonObject(); }
			case "order/refund": {
				JsonObject ord = oldOwnOrder(r);
				if (!orderDetail(ord).get("canRefundFlag").getAsBoolean()) throw err("12003", "该订单不可退票");
				release(ord, 8);
				return new JsonObject();
			}
			case "order/list": {
				me(r);
				List<JsonObject> l = orders.values().stream().filter(x -> str(x, "memberID").equals(str(u, "memberID"))).sorted(NEWEST).map(x -> {
					JsonObject ob = oldOrder(x).getAsJsonObject("order"), sh = ob.has("show") ? ob.getAsJsonObject("show") : new JsonObject();
					JsonObject f = str(x, "sessionId").isEmpty() ? null : film(str(sessionById(str(x, "sessionId")), "filmId"));
					return o("oid", str(x, "billCode"), "createtime", ms(LocalDateTime.parse(str(x, "createTime"), DT)) / 1000, "filmid", f == null ? "" : str(f, "id"), "filmname", f == null ? str(x, "name") : str(f, "name"),
							"filmmainposter", o("url", f == null ? "" : poster(f)), "filmstarttime", sh.has("starttime") ? lg(sh, "starttime") : 0, "ispickedup", 0, "locktime", ob.get("locktime"),
							"mobile", str(ob, "mobile"), "orderstate", str(ob, "orderstate"), "orderStateNo", str(ob, "orderstate"), "orderstatestring", str(ob, "orderstatestring"), "paystate", str(ob, "paystate"),
							"pickupticketcode", str(x, "getCode"), "showid", str(x, "sessionId"), "totalprice", ob.get("totalprice"), "uid", str(x, "memberID"), "ordertype", in(x, "orderType") == 1 && "1".equals(str(ob, "paystate")) ? "1" : "0", "ordersrc", "1_APP"); // "1": a ticket paid for, opened on its ticket page
				}).toList();
				int off = Math.max(0, r.i("offset", 0));
				return o("data", l.subList(Math.min(off, l.size()), Math.min(l.size(), off + 20)));
			}
			case "pay/alipay/app": case "pay/alipay/web": {
				JsonObject ord = oldOwnOrder(r);
				if (in(ord, "orderStatus") != 1) throw err("12004", "订单不可支付");
				String trade = "P" + (++seq);
				ord.addProperty("pendingTrade", trade);
				String q = "out_trade_no=" + trade + "&total_amount=" + m2(num(ord, "amount")) + "&sign=UNPAID";
				return o("alipayurl", a.endsWith("app") ? "app_id=stub&method=alipay.trade.app.pay&" + q : "{base}h5/alipay?" + q);
			}
			case "pay/card": {
				JsonObject ord = oldOwnOrder(r);
				if (in(ord, "orderStatus") == 2) throw err("12005", "订单已支付");
				if (in(ord, "orderStatus") != 1) throw err("12004", "订单不可支付");
				JsonObject card = userCard(r, r.s("cardno"));
				if (!str(card, "password").isEmpty() && !str(card, "password").equals(r.s("password"))) throw err("12006", "会员卡密码错误");
				if (!cardValid(card) || !"1".equals(str(product(card), "cardType"))) throw err("12007", "该会员卡不可用于支付");
				double amount = num(ord, "amount");
				if (num(card, "balance") + 1e-9 < amount) throw err("12008", "会员卡余额不足");
				card.addProperty("balance", r2(num(card, "balance") - amount));
				paid(ord, "MEMBER_CARD_PAY", str(card, "cardNo"));
				return oldOrder(ord);
			}
			case "card/info": {
				me(r);
				JsonObject card = find(cards, "cardNo", r.s("cardno"));
				if (card == null || !str(card, "memberID").equals(str(u, "memberID"))) card = userCards(str(u, "memberID")).stream().filter(c -> cardValid(c) && "1".equals(str(product(c), "cardType"))).findFirst().orElse(null);
				if (card == null) throw err("12116", "未绑定会员卡");
				return o("card", oldCard(card));
			}
			case "card/rechargegrade": {
				JsonObject p = find(ja(db, "cardProducts"), "cardType", "1");
				List<JsonObject> g = new ArrayList<>();
				ja(p, "chargeAmounts").forEach(e -> g.add(o("money", fen(e.getAsDouble()), "itemcode", "CG" + str(p, "id") + "-" + e.getAsString(), "description", "充值" + e.getAsString() + "元")));
				return o("rechargegrade", g);
			}
			case "card/recharge": {
				me(r);
				JsonObject card = userCard(r, r.s("cardid"));
				double yuan = r.d("money") / 100;
				JsonObject p = product(card);
				if (yuan < num(p, "chargeMin") || yuan > num(p, "chargeMax")) throw err("12009", "充值金额需在" + m2(num(p, "chargeMin")) + "-" + m2(num(p, "chargeMax")) + "元之间");
				JsonObject ord = newOrder(r, 5, cinemaOf(str(card, "cinemaCode")), "充值-" + str(p, "cardName"));
				ord.add("extra", o("productId", str(p, "id"), "cardNo", str(card, "cardNo"), "charge", yuan));
				ord.addProperty("amount", r2(yuan));
				JsonObject b = o("orderid", str(ord, "billCode"), "snid", str(ord, "uid"), "uid", str(u, "memberID"), "cardid", str(card, "cardNo"), "paymenttype", "ALIPAY", "price", fen(yuan),
						"balance", m2(num(card, "balance")), "rechargetime", str(ord, "createTime"), "paytime", "", "rechargestate", "0", "rechargeerrorinfo", "");
				return o("cardrecharge", b.toString());
			}
			default: throw err("-1", "未知请求: " + a);
		}
	}

	// ---------------------------------------------------------------- H5 pages, images, APK
	String h5(String path, Req r) {
		if (path.equals("home/NameAuth")) return nameAuth(r);
		String title = Map.of("policy", "隐私政策", "agree", "用户协议", "mine/mineContact", "常用观影人", "mine/exchangeShop", "积分商城", "mine/giftBagExchange", "礼包兑换", "mine/memberGrade", "会员等级", "shop/openCardRule", "开卡规则", "home/information", "资讯详情").getOrDefault(path, path);
		StringBuilder q = new StringBuilder();
		r.p.entrySet().stream().filter(e -> !e.getKey().equals("sensorParamForH5")).forEach(e -> q.append("<li>").append(e.getKey()).append(" = ").append(str(r.p, e.getKey()).replace("<", "&lt;")).append("</li>"));
		return "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><title>" + title + "</title></head><body><h2>" + title + "</h2><p>本地替身页面 /" + path + "</p><ul>" + q + "</ul></body></html>";
	}

	/** A resident ID number (GB 11643): 17 digits holding a birth date, then the check character of their weighted sum. */
	static boolean idNumber(String id) {
		if (!id.matches("\\d{17}[\\dX]")) return false;
		try { LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE); } catch (DateTimeException e) { return false; }
		int sum = 0;
		for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		return "10X98765432".charAt(sum % 11) == id.charAt(17);
	}

	/** The real-name page: a name and ID number for each seat of its realAuth cookie (CookUtil.setNameAuthCookie); its script sends them and, once taken, tells the app. */
	String nameAuth(Req r) {
		String cookie = new String(Optional.ofNullable(r.h.getFirst("Cookie")).orElse("").getBytes(StandardCharsets.ISO_8859_1), UTF8); // sent as UTF-8 bytes
		Matcher m = Pattern.compile("(?:^|;\\s*)realAuth=([^;]*)").matcher(cookie);
		JsonObject auth = m.find() ? JsonParser.parseString(m.group(1)).getAsJsonObject() : new JsonObject();
		StringBuilder seats = new StringBuilder();
		for (JsonObject v : list(auth.has("filmViewerVoList") ? ja(auth, "filmViewerVoList") : new JsonArray()))
			seats.append("<fieldset data-seat='").append(str(v, "seatCode").replaceAll("[<'&]", "")).append("'><legend>").append(str(v, "seatInfo").replace("<", "&lt;"))
					.append("</legend><input name=viewerName placeholder=姓名><input name=identityCard placeholder=身份证号码 maxlength=18></fieldset>");
		return "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><title>实名认证</title></head><body><h2>实名认证</h2>"
				+ "<p>本场影片实名观影，请填写每位观影人的姓名和身份证号码</p><form id=f>" + seats + "<p id=msg style='color:#e33'></p><button>提交</button></form><script>"
				+ "function ck(n){var m=document.cookie.match(new RegExp('(?:^|; )'+n+'=([^;]*)'));return m?JSON.parse(m[1]):{};}"
				+ "document.getElementById('f').onsubmit=function(e){e.preventDefault();var a=ck('realAuth'),x=new XMLHttpRequest();"
				+ "var v=[].map.call(document.querySelectorAll('fieldset'),function(s){return {seatCode:s.dataset.seat,viewerName:s.elements.viewerName.value,identityCard:s.elements.identityCard.value};});"
				+ "x.open('POST','/app-web/v1/web/order/filmViewer');x.setRequestHeader('Content-Type','application/json');"
				+ "x.onload=function(){var o=JSON.parse(x.responseText);if(o.code=='" + OK + "')nameAuth.passed();else document.getElementById('msg').textContent=o.msg;};"
				+ "x.send(JSON.stringify({k:ck('publicParams').k,billCode:a.billCode,cinemaCode:a.cinemaCode,filmViewerVoList:v}));};</script></body></html>";
	}

	byte[] image(String path) throws IOException {
		JsonObject card; synchronized (this) { card = find(ja(db, "cardProducts"), "picPath", "{base}" + path); } // a card product's picture: card-shaped, in its own colour
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(card != null ? 172 : 120, card != null ? 108 : path.contains("banner") ? 60 : 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		int h = path.hashCode();
		g.setColor(card != null ? java.awt.Color.decode(str(card, "color")) : new java.awt.Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static byte[] buildApk(JsonObject app) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(out)) {
			z.putNextEntry(new ZipEntry("META-INF/stub.txt"));
			z.write(("backend stub update package " + str(app, "versionName") + "\n").getBytes(UTF8));
			z.putNextEntry(new ZipEntry("assets/payload.bin"));
			z.setLevel(Deflater.NO_COMPRESSION);
			byte[] pad = new byte[in(app, "apkBytes")];
			new Random(7).nextBytes(pad);
			z.write(pad);
		}
		return out.toByteArray();
	}

	void download(HttpExchange ex) throws IOException {
		long len = apk.length, from = 0, to = len - 1;
		String range = ex.getRequestHeaders().getFirst("Range");
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		if (range != null && range.trim().startsWith("bytes=")) {
			String[] p = range.trim().substring(6).split(",")[0].split("-", 2);
			try {
				if (p[0].isEmpty()) from = Math.max(0, len - Long.parseLong(p[1].trim()));
				else { from = Long.parseLong(p[0].trim()); if (p.length > 1 && !p[1].isBlank()) to = Math.min(len - 1, Long.parseLong(p[1].trim())); }
			} catch (NumberFormatException e) { from = len; }
			if (from >= len || from > to) {
				ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
				ex.sendResponseHeaders(416, -1); ex.close(); return;
			}
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
			ex.sendResponseHeaders(206, to - from + 1);
		} else ex.sendResponseHeaders(200, len);
		try (OutputStream os = ex.getResponseBody()) { if (!"HEAD".equals(ex.getRequestMethod())) os.write(apk, (int) from, (int) (to - from + 1)); }
	}
}
