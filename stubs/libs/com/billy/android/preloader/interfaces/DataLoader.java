// Stand-in for PreLoader's DataLoader (com.billy.android:pre-loader, jcenter only): the work that
// PreLoader runs on its background thread.
package com.billy.android.preloader.interfaces;

public interface DataLoader<T> {
    T loadData();
}
