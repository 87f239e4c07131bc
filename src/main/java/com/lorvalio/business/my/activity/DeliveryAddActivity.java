/*
 * Creates, edits or deletes one delivery address. The launching intent's "bundle" extra supplies
 * addressId, where an empty id means a new address, together with buySell and dispatchingHomeVo.
 * With an id and a connection, init fetches the saved address to fill the form and shows the
 * delete button. The location row opens a map chooser, and the AddressChooseBus event it sends
 * (received after EventBus registration in onStart) fills the address text and the coordinates
 * held in addressMode. confirm validates the fields and calls add or update; a successful save or
 * delete sets result code 10 and finishes.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.eventbus.AddressChooseBus;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProEditText;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryAddActivity extends BaseActivity implements View.OnClickListener {

    EditText etConsignee;
    ImageView ivThreeLineLocation;
    DinProEditText etPhone;
    RelativeLayout rlChooseAddress;
    TextView tvAddress;
    EditText etHouseNumber;
    TextView tvDelete;
    TextView tvConfirm;
    /**
     * Empty or null means add mode; otherwise the screen edits or deletes this id.
     */
    private String addressId;
    private APIRequest apiRequest;
    /**
     * Holds the fetched address in edit mode, or is created by onReceiveMsg after a map choice;
     * its coordinates are sent on confirm and it is passed to the map page.
     */
    private AddressMode addressMode;
    private DispatchingHomeVo dispatchingHomeVo;
    private boolean buySell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewNoFullScreen(R.layout.activity_delivery_add);
        init();
        loadData();
    }

    private void init(){
        // The intent must carry the "bundle" extra, or the first getString call fails on a null
        // bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        addressId = bundle.getString("addressId");
        buySell = bundle.getBoolean("buySell");
        dispatchingHomeVo = (DispatchingHomeVo) bundle.getSerializable("dispatchingHomeVo");
        apiRequest = APIRequest.getInstance();
        // An empty id gives the new-address title; any id gives the settings title.
        setTitle(TextUtils.isEmpty(addressId) ? "新增地址":"地址设置");
        setTitleLeftBtn("", this);
        etConsignee = findViewById(R.id.etConsignee);
        ivThreeLineLocation = findViewById(R.id.ivThreeLineLocation);
        etPhone = findViewById(R.id.etPhone);
        rlChooseAddress = findViewById(R.id.rlChooseAddress);
        tvAddress = findViewById(R.id.tvAddress);
        etHouseNumber = findViewById(R.id.etHouseNumber);
        tvDelete = findViewById(R.id.tvDelete);
        tvConfirm = findViewById(R.id.tvConfirm);
        // The saved address is fetched only when an id exists and the network is available;
        // otherwise the form starts blank.
        if(!TextUtils.isEmpty(addressId) && isNetworkAvailable()) {
            HashMap hashMap = new HashMap<String, String>();
            hashMap.put("id", addressId);
            apiRequest.getDeliveryInfo(new UIHandler<AddressMode>() {
                @Override
                public void onError(APIResult<AddressMode> result) {

                }

                @Override
                public void onSuccess(APIResult<AddressMode> result) throws Exception {
                    addressMode = result.getData();
                    if(addressMode!=null){
                        // Null or empty server fields are shown as empty strings.
                        etConsignee.setText(TextUtils.isEmpty(addressMode.getConsignee())?"":addressMode.getConsignee());
                        etPhone.setText(TextUtils.isEmpty(addressMode.getPhone())? "":addressMode.getPhone());
                        tvAddress.setText(TextUtils.isEmpty(addressMode.getAddressName())? "":addressMode.getAddressName());
                        etHouseNumber.setText(TextUtils.isEmpty(addressMode.getHouseNumber())? "":addressMode.getHouseNumber());
                    }
                }
            },hashMap);
        }
        // The location icon is shown only when adding, and the delete button only when editing.
        ivThreeLineLocation.setVisibility(TextUtils.isEmpty(addressId) ? View.VISIBLE : View.GONE );
        tvDelete.setVisibility(TextUtils.isEmpty(addressId) ? View.GONE : View.VISIBLE);
        tvDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        rlChooseAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if(!ClickUtil.isFastClick()){
                    finish();
                }
                break;
            case R.id.rlChooseAddress:
                if(!ClickUtil.isFastClick()){
                    // In add mode addressMode may still be null when it is passed to the map page.
                    IntentUtil.gotoMapChooseAddressPage(this, addressMode);
                }
                break;
            case R.id.tvConfirm:
                if(!ClickUtil.isFastClick()){
                    confirm();
                }
                break;
            case R.id.tvDelete:
                if(!ClickUtil.isFastClick()){
                    delete();
                }
                break;
        }
    }

    /**
     * Checks run in order: network, the four fields non-empty, then lengths, with the first
     * failure shown as a toast; consignee may have at most 20 characters, the phone exactly 11 and
     * the house number at most 30, so a 10-character phone is rejected.
     */
    private void confirm(){
        if(!isNetworkAvailable()){
            ToastUtil.showToast(getResources().getString(R.string.str_no_network));
            return;
        }
        if (TextUtils.isEmpty(etConsignee.getText().toString())) {
            ToastUtil.showToast("收货人不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtil.showToast("所在地不能为空");
            return;
        }
        if (TextUtils.isEmpty(etHouseNumber.getText().toString())) {
            ToastUtil.showToast("门牌号不能为空");
            return;
        }
        if(etConsignee.getText().toString().length()>20){
            ToastUtil.showToast("请填写20字以内的姓名");
            return;
        }
        if(etPhone.getText().toString().length()!=11){
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if(etHouseNumber.getText().toString().length()>30){
            ToastUtil.showToast("请填写30字以内的门牌号");
            return;
        }
        HashMap hashMap = new HashMap<String, String>();
        // The id is sent only when updating, so the add request carries none.
        if(!TextUtils.isEmpty(addressId)) {
            hashMap.put("id", addressId);
        }
        hashMap.put("consignee", etConsignee.getText().toString());
        hashMap.put("phone", etPhone.getText().toString());
        hashMap.put("addressName", tvAddress.getText().toString());
        hashMap.put("houseNumber", etHouseNumber.getText().toString());
        // Coordinates are sent only once addressMode exists, which happens after a fetch or a map
        // choice.
        if(addressMode!=null) {
            hashMap.put("longitude", addressMode.getLongitude());
            hashMap.put("latitude", addressMode.getLatitude());
        }
        // Both callbacks cancel this loading indicator before they show a toast or finish.
        showLoading("保存中...");
        if(TextUtils.isEmpty(addressId)){
            apiRequest.deliveryAdd(new UIHandler<String>() {
                @Override
                public void onError(APIResult<String> result) {
                    cancelLoading();
                    ToastUtil.showToast(result.getResponseMsg());
                }
                @Override
                public void onSuccess(APIResult<String> result) throws Exception {
                    cancelLoading();
                    // Result code 10 is the value this screen returns after any successful save or
                    // delete.
                    setResult(10);
                    finish();
                }
            },hashMap);
        }else{
            apiRequest.deliveryUpdate(new UIHandler<String>() {
                @Override
                public void onError(APIResult<String> result) {
                    cancelLoading();
                    ToastUtil.showToast(result.getResponseMsg());
                }
                @Override
                public void onSuccess(APIResult<String> result) throws Exception {
                    cancelLoading();
                    setResult(10);
                    finish();
                }
            },hashMap);
        }
    }

    private void delete(){
        if(!isNetworkAvailable()){
            ToastUtil.showToast(getResources().getString(R.string.str_no_network));
            return;
        }
        // With no id there is nothing stored on the server, so the screen just returns code 10
        // without a request.
        if(!TextUtils.isEmpty(addressId)) {
            HashMap hashMap = new HashMap<String, String>();
            hashMap.put("id", addressId);
            apiRequest.deliveryDelate(new UIHandler<String>() {
                @Override
                public void onError(APIResult<String> result) {
                    ToastUtil.showToast(result.getResponseMsg());
                }
                @Override
                public void onSuccess(APIResult<String> result) throws Exception {
                    setResult(10);
                    finish();
                }
            },hashMap);
        }else {
            setResult(10);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after the map page returns, and EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering is wrapped in a try so that an EventBus exception cannot stop
            // super.onDestroy from running.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
       super.onDestroy();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(AddressChooseBus bus) {
        if(addressMode==null){
            addressMode=new AddressMode();
        }
        addressMode.setLatitude(""+bus.getLat());
        addressMode.setLongitude(""+bus.getLng());
        tvAddress.setText(bus.getAddress());
    }

    private void loadData(){

    }

}
