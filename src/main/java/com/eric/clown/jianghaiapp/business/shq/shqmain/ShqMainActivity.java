/*
 * Shows brands as image markers on an AMap map and scrolls titles in a ViewFlipper. onCreate binds
 * the views, sets up the map and the marker click listener, then asks the presenter for titles and
 * brands. The presenter answers through showTitles and showBrands. showBrands keeps the brand
 * list, loads each brand's icon with Glide, and adds a marker carrying the brand once its bitmap
 * is ready. It then moves the camera to fit every brand's position. Tapping a marker opens
 * ShqStoreDetailActivity for that brand, and brands with a non-empty title get an info window from
 * getInfoWindow.
 */
package com.eric.clown.jianghaiapp.business.shq.shqmain;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GettitleItem;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.DensityUtils;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

public class ShqMainActivity extends BaseActivity implements AMap.InfoWindowAdapter,ShqMainContract.View2 {
    @BindView(R.id.mv_main)
    MapView mvMain;
    @BindView(R.id.ll_main)
    FrameLayout llMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vf_content)
    ViewFlipper vfContent;
    /**
     * Filled in by initMap. setMarkerClickListener and showBrands both depend on it.
     */
    private AMap map;
    /**
     * Replaced on each showBrands call. The click listener matches tapped markers against it by
     * id.
     */
    private List<GetbrandItem> brands;
    private ShqMainContract.Presenter presenter = new ShqMainPresenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shqmain_act);
        ButterKnife.bind(this);
        // initMap must run before setMarkerClickListener, which attaches the listener to map.
        initMap(savedInstanceState);
        initBackButton();
        setMarkerClickListener();
        loadInitialData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle step passed on to it; onCreate with the saved
        // state is passed in initMap.
        mvMain.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMain.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own onDestroy.
        mvMain.onDestroy();
        super.onDestroy();
    }

    private void loadInitialData(){
        // Both requests start at once. Their replies reach showTitles and showBrands
        // independently.
        presenter.loadTitles(JsonUtils.toJson(new NoneParam()));
        presenter.loadBrands(JsonUtils.toJson(new NoneParam()));
    }

    private void initMap(Bundle savedInstanceState){
        // Must receive the saved state before getMap is used.
        mvMain.onCreate(savedInstanceState);
        map = mvMain.getMap();
        map.setTrafficEnabled(false);
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        // Makes this activity's getInfoWindow and getInfoContents supply the info windows for
        // markers on this map.
        map.setInfoWindowAdapter(this);
    }

    private void setMarkerClickListener(){
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The brand attached to the marker by setObject in showBrands.
                GetbrandItem markerBrand = (GetbrandItem) marker.getObject();
                // Each brand in the list with the same id starts the detail screen, passing the
                // tapped brand under "bid".
                for(GetbrandItem brand : brands){
                    if(markerBrand.getId() == brand.getId()){
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("bid",markerBrand);
                        IntentUtils.startActivity(ShqMainActivity.this,ShqStoreDetailActivity.class,params);
                    }
                }
                // Returning true consumes the tap, so the map skips its default marker handling.
                return true;
            }
        });
    }

    @Override
    public void showBrands(List<GetbrandItem> items) {
        brands = items;
        for(GetbrandItem brand : items){
            // Icons are sized to 30 by 30 dp, cropped to the center and not cached on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_point_market)
                    .error(R.drawable.icon_point_market)
                    .override(DensityUtils.dp2px(30), DensityUtils.dp2px(30))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(this)
                    .asBitmap()
                    .load(brand.getIcon())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Latitude and longitude arrive as strings and are parsed to doubles.
                            // The icon is a view built from the bitmap and the brand name.
                            Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(brand.getLatitude()), Double.parseDouble(brand.getLongitude()))).icon(BitmapDescriptorFactory.fromView(createMarkerView(brand.getBname(),bitmap))).draggable(true));
                            marker.setObject(brand);
                            // Only brands with a non-null, non-empty title open their info window
                            // right away.
                            if(brand.getTitle() != null && !"".equals(brand.getTitle())){
                                marker.showInfoWindow();
                            }
                        }
                    });
        }
        // The bounds come from the full list right away and do not wait for any icon to load.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i =0;i<items.size();i++){
            builder.include(new LatLng(Double.parseDouble(items.get(i).getLatitude()),Double.parseDouble(items.get(i).getLongitude())));
        }
        // Padding is 100 dp on three sides and 60 dp on one, converted to pixels by dp2px.
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),DensityUtils.dp2px(100),DensityUtils.dp2px(100),DensityUtils.dp2px(60),DensityUtils.dp2px(100)));
    }

    protected View createMarkerView(String entName,Bitmap bitmap) {
        // Inflated without a parent, then turned into a marker icon by
        // BitmapDescriptorFactory.fromView.
        View markerView = getLayoutInflater().inflate(R.layout.mymarker,null);
        ImageView imageView = (ImageView) markerView.findViewById(R.id.imageView1);
        TextView markerText = (TextView) markerView.findViewById(R.id.marker_tv_val);
        imageView.setImageBitmap(bitmap);
        markerText.setText(entName);
        return markerView;
    }

    @Override
    public void showTitles(List<GettitleItem> items) {
        // Adds one row per title and then starts flipping. Views already in the flipper are kept,
        // so each call adds rows on top of them.
        vfContent.clearFocus();
        for(int i = 0; i < items.size() ; i++){
            View view = LayoutInflater.from(this).inflate(R.layout.djcsmain_item,null);
            TextView title = view.findViewById(R.id.marquee_title);
            title.setText(items.get(i).getTitle());
            vfContent.addView(view);
        }
        vfContent.startFlipping();
    }

    @Override
    public void showToast(String code,final String msg) {
        try {
            // Any exception while showing the toast is printed instead of propagating into the
            // network callback.
            ToastUtils.showToast(getApplicationContext(),code,msg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // The window shows a fixed label, not the brand's title text.
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.custom_info_window,null);
        TextView title = infoWindow.findViewById(R.id.tv_name);
        GetbrandItem brand = (GetbrandItem) marker.getObject();
        if(brand.getTitle() != null && !"".equals(brand.getTitle())){
            title.setText("商家有活动");
        }else{
            // A brand with a null or empty title gets no custom window view.
            return null;
        }
        return infoWindow;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
