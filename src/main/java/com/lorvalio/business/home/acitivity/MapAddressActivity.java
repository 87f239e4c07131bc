/*
 * Lets the user pick a place on an AMap map and reports the choice over the event bus rather than
 * as an activity result. onCreate sets the centre and runs a first empty-text search, the keyboard
 * action runs later searches, and onPoiSearched rebuilds the list shown under the map. centre is
 * the state shared between these steps, and the map view's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityMapMainBinding;
import com.lorvalio.databinding.ItemPoiAddressBinding;
import com.lorvalio.databinding.ItemSearchAddressBinding;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.AddressChooseBus;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.newversion.adapter.MapUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择收货地址 (from DeliveryAddActivity, "addressMode" in the bundle): the map centred on the address's point, else the
 * chosen cinema's; the places around it, or those AMap's POI search finds for the text typed (searched on the keyboard's
 * action), with their distance. A tap on a place posts an AddressChooseBus and closes the screen.
 */
public class MapAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private ActivityMapMainBinding binding;
    /**
     * Rows for the current results, rebuilt on each accepted search answer.
     */
    private LinearLayout places;
    /**
     * Search centre; it stays null when no coordinates could be parsed, and searches then run
     * without a bound.
     */
    private LatLonPoint centre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("选择收货地址");
        // The map view needs the activity's lifecycle forwarded to it, starting with onCreate,
        // before it is used.
        binding.mapView.onCreate(savedInstanceState);
        ScrollView list = new ScrollView(this);
        list.setBackgroundResource(R.color.white);
        list.addView(places = new LinearLayout(this));
        places.setOrientation(LinearLayout.VERTICAL);
        // The list is half the screen tall and pinned to the bottom of the root, over the map; on
        // a 1920-pixel-tall screen it is 960 pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels / 2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot().addView(list, params);
        // Any editor action searches the trimmed text, and returning true consumes the action.
        binding.etAddress.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });

        Bundle bundle = getIntent().getBundleExtra("bundle");
        AddressMode address = bundle == null ? null : (AddressMode) bundle.getSerializable("addressMode");
        DadiCinemaModel cinema = APIRequest.getInstance().getCinemaModel();
        // The address's own point is used only when both its latitude and longitude are non-empty;
        // otherwise the cinema from APIRequest supplies them.
        boolean own = address != null && !TextUtils.isEmpty(address.getLatitude()) && !TextUtils.isEmpty(address.getLongitude());
        // A null cinema or a non-numeric coordinate lands in the catch, which leaves centre null
        // and runs no first search.
        try {
            centre = new LatLonPoint(Double.parseDouble(own ? address.getLatitude() : cinema.getLatitude()),
                    Double.parseDouble(own ? address.getLongitude() : cinema.getLongitude()));
            binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centre.getLatitude(), centre.getLongitude()), 16));
            search("");
        } catch (Exception e) {
            ToastUtil.showToast("暂无经纬度信息");
        }
    }

    /** The places around the centre for an empty text, else those found for the text (within 50 km of the centre when there is one). */
    private void search(String text) {
        // Empty text asks for these category types instead of a keyword.
        PoiSearch.Query query = new PoiSearch.Query(text, text.isEmpty() ? "商务住宅|生活服务|购物服务|餐饮服务" : "", "");
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Example: empty text searches within 1000 m of the centre, and typed text within
            // 50000 m.
            if (centre != null) poiSearch.setBound(new PoiSearch.SearchBound(centre, text.isEmpty() ? 1000 : 50000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /** Shows an answer for the text now in the box: around the centre (ItemPoiAddressBinding) or found (ItemSearchAddressBinding). */
    @Override
    public void onPoiSearched(PoiResult result, int code) {
        String text = binding.etAddress.getText().toString().trim();
        // Drops answers that failed, are null, or were for different text than the box now holds,
        // so a slow earlier search cannot replace the rows of a newer one.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null || !text.equals(result.getQuery().getQueryString())) return;
        places.removeAllViews();
        for (PoiItem poi : result.getPois()) {
            View row;
            if (text.isEmpty()) {
                ItemPoiAddressBinding item = ItemPoiAddressBinding.inflate(getLayoutInflater(), places, true);
                item.ivAddressTag.setImageResource(R.mipmap.ic_poi_location);
                item.tvAddressName.setText(poi.getTitle());
                item.tvAddressInfo.setText(poi.getSnippet());
                row = item.getRoot();
            } else {
                ItemSearchAddressBinding item = ItemSearchAddressBinding.inflate(getLayoutInflater(), places, true);
                item.tvAddressName.setText(poi.getTitle());
                item.tvAddressInfo.setText(poi.getSnippet());
                item.tvDistance.setText(MapUtils.getFriendlyLength(poi.getDistance()));
                row = item.getRoot();
            }
            row.setOnClickListener(v -> {
                // Any listener for AddressChooseBus receives the title and coordinates, and the
                // screen closes without setting a result code.
                EventBus.getDefault().post(new AddressChooseBus(poi.getTitle(), poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
                finish();
            });
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
