// Stand-in for PreLoader (com.billy.android:pre-loader, jcenter only). preLoad starts the DataLoader
// at once on a background thread and returns an id; listenData hands the result for that id to a
// listener on the main thread, as soon as it is loaded (or at once if it already is).
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PreLoader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<Integer, Job<?>> JOBS = new ConcurrentHashMap<>();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> int preLoad(DataLoader<T> loader) {
        int id = NEXT_ID.incrementAndGet();
        Job<T> job = new Job<>();
        JOBS.put(id, job);
        POOL.execute(() -> job.done(loader.loadData()));
        return id;
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean listenData(int id, DataListener<T> listener) {
        Job<T> job = (Job<T>) JOBS.get(id);
        if (job == null) return false;
        job.listen(listener);
        return true;
    }

    private static class Job<T> {
        private final List<DataListener<T>> listeners = new ArrayList<>();
        private boolean loaded;
        private T data;

        synchronized void done(T result) {
            data = result;
            loaded = true;
            for (DataListener<T> l : listeners) MAIN.post(() -> l.onDataArrived(result));
            listeners.clear();
        }

        synchronized void listen(DataListener<T> l) {
            if (loaded) {
                T result = data;
                MAIN.post(() -> l.onDataArrived(result));
            } else {
                listeners.add(l);
            }
        }
    }
}
