/*
 * Shows details for the cinema currently selected in UserManager. loading() requests them by cid
 * through CinemaDetailEngine, and on success the JSON reply is parsed by loadView into the photo,
 * hall types, seat count, phones, address, bus route, parking and a list of offer rows. onResume
 * compares the current selection with the one last loaded and reloads when it differs. In that
 * case isChange makes loadView clear the old offer rows first. get strips a set of characters from
 * server text.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.d.CinemaDetailEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.ui.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CinemaDetailActivity extends BaseActivity {
    private ImageView imgCinema;
    private TextView tvHall, tvSeat, tvTelephone, tvAddress, tvPath, tvPark;
    private CinemaDetailEngine mCinemaDetailEngine;
    private LinearLayout llFavorableInfo;
    private CinemaBean cinemaBean;
    private Double geoLat, geoLng;
    /**
     * Set by onResume; true means the next loadView must remove offer rows left by the previous
     * cinema.
     */
    private boolean isChange = false;
    private Button btnRight, btnLookMap;
    private LinearLayout llLookMap;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cinemadetail);
        initView();
        initData();
        startLoad();
    }

    public void initView(){
        llFavorableInfo = (LinearLayout) findViewById(R.id.ll_favorable_info);
        imgCinema = (ImageView) findViewById(R.id.img_cinema);
        // The default image stays visible until, or unless, a hall photo is loaded.
        imgCinema.setImageResource(AppConfig.getInstance().getDefaultImageResId());
        tvHall = (TextView) findViewById(R.id.tv_hall);
        tvSeat = (TextView) findViewById(R.id.tv_seat);
        tvTelephone = (TextView) findViewById(R.id.tv_telephone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPath = (TextView) findViewById(R.id.tv_path);
        tvPark = (TextView) findViewById(R.id.tv_park);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnLookMap = (Button) findViewById(R.id.btn_look_map);
        llLookMap = (LinearLayout) findViewById(R.id.ll_look_map);

        // The right-hand button opens the route screen, while both the map button and its
        // surrounding row open the map.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openRoute(CinemaDetailActivity.this);
            }
        });
        btnLookMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMap(CinemaDetailActivity.this);
            }
        });
        llLookMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMap(CinemaDetailActivity.this);
            }
        });
    }

    public void initData(){

        mCinemaDetailEngine = new CinemaDetailEngine() {
            @Override
            protected void onHandleComplete(String content) {
                // A failed result shows the message and marks the load as failed. On success, a
                // JSONException partway through loadView leaves the fields filled before it and is
                // only printed.
                String result = verifyResult(content);
                if (!RESULT_SUCCEED.equals(result)) {
                    ToastUtil.getInstance().show(result);
                    loadFail();
                } else {
                    loadSucceed();
                    try {
                        JSONObject json = new JSONObject(content);
                        loadView(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void loading() {
        cinemaBean = UserManager.getInstance().getSelectedCinema();
        if (cinemaBean == null) {
            ToastUtil.getInstance().show("影院信息为空！");
            loadFail();
        } else {
            setIncludeTitle(cinemaBean.getName());
            geoLat = cinemaBean.getLat();
            geoLng = cinemaBean.getLon();
            mCinemaDetailEngine.execute(cinemaBean.getCid());
        }
    }
    final void loadView(JSONObject json) throws JSONException {
        // getJSONObject throws if a key is absent. The photo is chosen in order IMAX, then 3D,
        // then VIP, taking the first non-empty object; if all are empty, the default image
        // remains.
        JSONObject imaxObj = json.getJSONObject("imaxhallphoto");
        JSONObject filmObj = json.getJSONObject("3dhallphoto");
        JSONObject vipObj = json.getJSONObject("viphallphoto");
        if(imaxObj.length() != 0){
            ImageLoader.displayImage(imaxObj.getString("url"),imgCinema,AppConfig.getInstance().getDefaultImageResId());
        }else if(filmObj.length() != 0){
            ImageLoader.displayImage(filmObj.getString("url"),imgCinema,AppConfig.getInstance().getDefaultImageResId());
        }else if(vipObj.length() != 0){
            ImageLoader.displayImage(vipObj.getString("url"),imgCinema,AppConfig.getInstance().getDefaultImageResId());
        }
        // Each hall flag equals 1 when that hall exists. For example, imax=1, 3d=0, vip=1 builds
        // "IMAX、VIP、", and the trailing separator is cut to give "IMAX、VIP".
        int imax = json.getInt("imaxroom");
        int film = json.getInt("3droom");
        int vip = json.getInt("viproom");
        String tv = "";
        if(imax == 1){
            tv = tv + "IMAX、";
        }
        if(film == 1){
            tv = tv + "3D、";
        }
        if(vip == 1){
            tv = tv + "VIP、";
        }
        if(tv.length() == 0){
            tvHall.setText("");
        }else{
            tvHall.setText(tv.subSequence(0,tv.length() - 1));
        }

        int sv = json.getInt("seatcnt");
        tvSeat.setText(sv + "");
        JSONObject jobj = json.getJSONObject("cinema");
        String telep = jobj.getString("tel");
        // Comma-separated phone numbers are shown one per line. For example, "A,B" becomes "A\nB",
        // with no newline after the last entry.
        String[] tele = telep.split(",");
        String tts = "";
        for(int i = 0 ; i < tele.length ; i++){
            if(i != tele.length - 1){
                tts = tts + tele[i] + "\n";
            }else{
                tts = tts + tele[i];
            }

        }
        tvTelephone.setText(tts);
        String arrd = jobj.getString("address");
        tvAddress.setText(arrd);
        String path = json.getString("businfo");
        // Closing paragraph tags become line breaks, then get removes every '<', 'p' and '>'
        // character. For example, "<p>Bus 5</p>" becomes "Bus 5" followed by a newline.
        path = path.replaceAll("</p>","\n");
      String ph = get(path,"<p>");
        tvPath.setText(ph);
        String park = json.getString("parkinginfo");
        tvPark.setText(park);
        String str = json.getString("info");
        // Offers are split on the full-width semicolon; each piece becomes one row of icon plus
        // text. An ASCII ";" is appended to every piece except the last.
        String[] infoArr = str.split("；");
        if(isChange){
            llFavorableInfo.removeAllViews();
        }

        for(int i = 0 ; i < infoArr.length ; i++){
            LinearLayout ll = new LinearLayout(CinemaDetailActivity.this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, not dp.
            lp. topMargin = 40;
            ImageView img = new ImageView(CinemaDetailActivity.this);
            LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            ip.topMargin = 6;
            ip.rightMargin = 10;
            img.setImageResource(R.drawable.icon_favorable);
            TextView tv1 = new TextView(CinemaDetailActivity.this);
            LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Removes every character that appears in "</pbr>" from this entry, not only the tag
            // sequence.
            infoArr[i] = get(infoArr[i],"</pbr>");
            if(i != infoArr.length - 1){
                tv1.setText(infoArr[i] + ";");
            }else{
                tv1.setText(infoArr[i]);
            }
            ll.addView(img,ip);
            ll.addView(tv1,tp);
            llFavorableInfo.addView(ll,lp);

        }

    }
    /**
     * Returns path with every character that occurs anywhere in str removed, keeping order, so str
     * acts as a set of characters. Kept characters are compacted to the front of the array, with j
     * as the write index. For example, get("a<p>b", "<p>") returns "ab".
     */
    public String get(String path,String str){

        char[] array = path.toCharArray();

        //把字符中去掉的字符 换成""即可
        HashMap<String, String> map = new HashMap<String, String>();
        for(int i=0;i<str.length();i++){
            map.put(str.charAt(i)+"","");
        }

        int count=0;
        int j=0;
        for(int i=0;i<array.length;i++){
            if(map.get(array[i]+"")!=null){
                count++;
            }else{
                array[j]=array[i];
                j++;
            }

        }
        StringBuilder sb = new StringBuilder();
        for(int i = 0 ; i < j ; i++){
            sb.append(array[i]);
        }
        return sb.toString();


    }

    @Override
    protected void onResume() {
        super.onResume();
        CinemaBean bean = UserManager.getInstance().getSelectedCinema();
         // Compares with the cinema of the last load; a null cinemaBean from a failed first load
         // matches only a null current selection.
         if(cinemaBean == null ? bean == null : bean != null && cinemaBean.getCid().equals(bean.getCid())){
             // Same cinema as the last load: keep the current views and do not reload.
             isChange = false;
         }else{
             // A different or newly selected cinema: reload and let loadView clear the old offer
             // rows.
             isChange = true;
             startLoad();
         }
    }
}
