// Stand-in for EcoGalleryAdapterView (us.feras.ecogallery, EcoGallery; JitPack/jcenter only): the
// adapter-backed base of WGallery. It keeps the adapter, the selected position and the selection
// listener, and reports selection changes to it.
package us.feras.ecogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public abstract class EcoGalleryAdapterView<T extends Adapter> extends ViewGroup {
    public interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    protected T adapter;
    protected int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public Object getItemAtPosition(int position) {
        // Positions at or past the adapter's count give null in this stub, while EcoGallery, like
        // Android's AdapterView, hands any non-negative position to the adapter's getItem.
        return adapter == null || position < 0 || position >= adapter.getCount() ? null : adapter.getItem(position);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Sets the selected position and tells the listener when it changed. */
    protected void select(int position) {
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener == null) return;
        if (position < 0) onItemSelectedListener.onNothingSelected(this);
        else onItemSelectedListener.onItemSelected(this, getChildAt(position), position, adapter.getItemId(position));
    }
}
