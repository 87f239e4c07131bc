// Stand-in for PreLoader's DataListener (com.billy.android:pre-loader, jcenter only): receives a
// preloaded result on the main thread.
package com.billy.android.preloader.interfaces;

public interface DataListener<T> {
    void onDataArrived(T data);
}
