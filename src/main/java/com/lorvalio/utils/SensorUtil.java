/*
 * Sends Sensors Analytics click and login events whose properties come from serialising a model
 * with Gson, with one or two extra keys added for some events. Each public method builds its
 * JSONObject through props or with and hands it to track. track swallows SDK errors, so analytics
 * never throws into the caller.
 */
package com.lorvalio.utils;

import android.app.Application;

import com.lorvalio.utils.httputil.JsonParser;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Sensors analytics events. The SDK starts in init (after the user agreement); until then the
 * SDK's shared instance ignores events. Event properties are the tracked model's JSON fields.
 */
public class SensorUtil {

    public static void init(Application app, String serverUrl) {
        SAConfigOptions options = new SAConfigOptions(serverUrl);
        // Only app start and app end are tracked automatically; every other event comes from the
        // methods below.
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                | SensorsAnalyticsAutoTrackEventType.APP_END);
        SensorsDataAPI.startWithConfigOptions(app, options);
    }

    /**
     * Never throws. A null or unserialisable model gives an empty property object, and so does
     * JSON that is neither an object nor a list.
     */
    private static JSONObject props(Object model) {
        try {
            if (model == null) {
                return new JSONObject();
            }
            String json = JsonParser.toJsonStr(model);
            // A list serialises to a JSON array, which JSONObject cannot hold at the top level, so
            // it is wrapped under items; for example, two seats give {"items":[{...},{...}]}.
            if (model instanceof List) {
                return new JSONObject().put("items", new JSONArray(json));
            }
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void track(String event, JSONObject props) {
        try {
            SensorsDataAPI.sharedInstance().track(event, props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one key on top of the model's fields and overwrites a field of the same name; a null
     * value removes the key, as org.json put does.
     */
    private static JSONObject with(Object model, String key, Object value) {
        JSONObject p = props(model);
        try {
            p.put(key, value);
        } catch (Exception ignored) {
        }
        return p;
    }

    /** A banner or ad tapped on a page at a slot. */
    public static void trackAd(String pageTitle, String position, Object banner) {
        JSONObject p = with(banner, "page_title", pageTitle);
        try {
            // Put after page_title, so a banner field named ad_position is replaced.
            p.put("ad_position", position);
        } catch (Exception ignored) {
        }
        track("AdClick", p);
    }

    public static void trackFilmCard(Object film, String pageTitle) {
        track("FilmCardClick", with(film, "page_title", pageTitle));
    }

    public static void trackFilmPruchase(Object film, String pageTitle) {
        track("FilmPurchaseClick", with(film, "page_title", pageTitle));
    }

    public static void trackSessionPage(Object film, Object session) {
        // The session model is nested as an object under session rather than merged with the
        // film's fields.
        track("SessionClick", with(film, "session", props(session)));
    }

    public static void trackChooseSeat(Object seats) {
        track("ChooseSeat", props(seats));
    }

    public static void trackLogin(Object user) {
        track("LoginSuccess", props(user));
    }

    public static void trackPopupWindow(Object rule) {
        track("PopupWindowClick", props(rule));
    }

    public static void trackClickActivity(Object data) {
        track("ActivityClick", props(data));
    }

    public static void trackClickFeedList(Object data, String type) {
        track("FeedListClick", with(data, "feed_type", type));
    }

    public static void trackClickFeedActivityCard(Object data, String type) {
        track("FeedActivityCardClick", with(data, "feed_type", type));
    }
}
