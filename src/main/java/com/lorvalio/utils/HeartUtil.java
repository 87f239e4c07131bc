/*
 * Keeps an estimate of server time by calling the heartbeat API now and then every 60 seconds.
 * Each successful reply stores the server time next to the device time at that moment, and
 * getServiceCurrTime uses the difference between the two as an offset. A timer thread posts a
 * message to a Handler so that each request starts on the Handler's thread.
 */
package com.lorvalio.utils;

import android.os.Handler;
import android.os.Message;

import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.Timer;
import java.util.TimerTask;

public class HeartUtil {

    private static HeartUtil mInstance;

    public static synchronized HeartUtil getInstance() {
        if (mInstance == null) {
            mInstance = new HeartUtil();
        }
        return mInstance;
    }

    /**
     * After cancelling, the field is cleared so that a later startTimer creates a new Timer; a
     * cancelled Timer cannot be scheduled again.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 开启定时器
     */
    private Timer mTimer;
    /**
     * Sends a heartbeat at once on every call, but schedules the repeating task only when no timer
     * exists, so repeated calls do not stack timers.
     */
    public void startTimer() {
        heart();
        if (mTimer == null) {
            mTimer = new Timer();
            //每60秒发送一次心跳
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own background thread; sending a message
                    // hands the work to the thread whose Looper the Handler was created on.
                    handler.sendMessage(handler.obtainMessage(1));
                }

            }, 60 * 1000, 60 * 1000);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            heart();
        }
    };

    private void heart() {
        APIRequest.getInstance().heart(new UIHandler<Long>() {
            @Override
            public void onError(APIResult<Long> result) {
                // Zeroing both values makes getServiceCurrTime fall back to the device clock until
                // a later heartbeat succeeds.
                SharedPreferenceManager.saveCurrTime(0L);
                SharedPreferenceManager.saveServiceTime(0L);
            }
            @Override
            public void onSuccess(APIResult<Long> result) {
                long serviceTime = result.getData();
                SharedPreferenceManager.saveCurrTime(System.currentTimeMillis());
                SharedPreferenceManager.saveServiceTime(serviceTime);
            }
        });
    }

    public static long getServiceCurrTime() {
        long saveServiceTime = SharedPreferenceManager.getServiceTime();
        long saveCurrTime = SharedPreferenceManager.getCurrTime();
        if (saveServiceTime == 0L) {
            return System.currentTimeMillis();
        }

        // Offset is device time minus server time at the last heartbeat. For example, saved device
        // 1,000,000 and server 1,000,500 give -500; at device time 1,060,000 the result is
        // 1,060,500.
        long tempCurr = saveCurrTime - saveServiceTime;
        long fianlServiceTime = System.currentTimeMillis() - tempCurr;
        return fianlServiceTime;
    }
}
