/*
 * Shows a map with five fixed, tinted polygons and one marker per grid item from the server, and
 * opens a grid only when its type matches the user's. onCreate binds views, sets up the map and
 * draws the polygons, installs the marker click handler, and asks JiaMainPresenter for the list.
 * The presenter calls back showGrids, which stores the list in gridList, loads each icon through
 * Glide and adds its marker once the bitmap arrives, then moves the camera to a box that covers
 * every grid point and polygon vertex. The activity's resume, pause and destroy callbacks are
 * forwarded to the MapView.
 */
package com.eric.clown.jianghaiapp.business.jia.jiamain;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.amap.api.maps.model.PolygonOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.business.jia.jiawangge2.JiaWangge2Activity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.DensityUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 展示所有点位的MainActivity
 *
 */
public class JiaMainActivity extends BaseActivity implements JiaMainContract.View2 {

    @BindView(R.id.mv_main)
    MapView mvMain;
    @BindView(R.id.ll_main)
    FrameLayout llMain;
    private AMap aMap;
    /**
     * Assigned only in showGrids, which is also the only place markers are added, so any marker
     * that can be clicked was added after this list was set; the click handler scans it by id.
     */
    private List<GetalldridItem> gridList;

    /**
     * Created during field initialization with this activity as its view, so it exists before
     * onCreate calls requestGrids.
     */
    private JiaMainContract.Presenter presenter = new JiaMainPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiamain_act);
        ButterKnife.bind(this);
        // Must run before initMarkerClick, because aMap stays null until initMap assigns it and
        // the click handler is registered on aMap.
        initMap(savedInstanceState);
        initBackButton();
        //标记点击事件
        initMarkerClick();
        //请求所有地点及信息
        requestGrids();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls passed to it so the map can pause and
        // resume its rendering.
        mvMain.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMain.onPause();
    }

    @Override
    protected void onDestroy() {
        mvMain.onDestroy();
        super.onDestroy();
    }

    /**
     * 请求所有地点及信息
     */
    private void requestGrids() {
        // Posts a NoneParam serialized to JSON as the request body; the result arrives later,
        // through showGrids on success or showToast for an error code.
        presenter.loadGridList(JsonUtils.toJson(new NoneParam()));
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate has to run before getMap, and it is given the saved state so the map
        // view can restore itself.
        mvMain.onCreate(savedInstanceState);
        aMap = mvMain.getMap();
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //绘制蓝色区域
        drawOuterArea();
        //绘制黄色区域
        drawAreaYellow();
        //绘制红色区域
        drawAreaRed();
        //绘制绿色区域
        drawAreaGreen();
        //绘制棕色区域
        drawAreaBrown();
    }

    /**
     * 绘制蓝色区域
     */
    private void drawOuterArea() {
        // Each LatLng takes latitude first, then longitude; the points are listed in drawing
        // order, and the polygon closes from the ninth point back to the first.
        LatLng latLng1 = new LatLng(31.897694, 121.161998);
        LatLng latLng2 = new LatLng(31.897566, 121.165506);
        LatLng latLng3 = new LatLng(31.900194, 121.165496);
        LatLng latLng4 = new LatLng(31.900199, 121.164122);
        LatLng latLng5 = new LatLng(31.899880, 121.163565);
        LatLng latLng6 = new LatLng(31.899830, 121.163076);
        LatLng latLng7 = new LatLng(31.899707, 121.162610);
        LatLng latLng8 = new LatLng(31.899525, 121.162331);
        LatLng latLng9 = new LatLng(31.899115, 121.162315);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(latLng1, latLng2, latLng3, latLng4, latLng5,latLng6,latLng7,latLng8,latLng9);
        // Alpha 50 out of 255 makes outline and fill about 20% opaque (50/255 ≈ 0.196), so the
        // base map stays readable underneath; all five areas use this alpha and differ only in
        // RGB.
        polygonOptions.strokeWidth(5)
                .strokeColor(Color.argb(50, 29, 187, 242))
                .fillColor(Color.argb(50, 29, 187, 242));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 绘制黄色区域
     */
    private void drawAreaYellow() {
        // Points 1 and 2 are the blue area's first edge, points 3 and 4 are reused by the red
        // area, and points 5 and 6 open the brown area, so changing any of them here means
        // changing the matching copy in the other method and in showGrids.
        LatLng latLng1 = new LatLng(31.897694, 121.161998);
        LatLng latLng2 = new LatLng(31.897566, 121.165506);
        LatLng latLng3 = new LatLng(31.896164, 121.165517);
        LatLng latLng4 = new LatLng(31.896186, 121.163618);
        LatLng latLng5 = new LatLng(31.897166, 121.163607);
        LatLng latLng6=new LatLng(31.897075,121.161902);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(latLng1, latLng2, latLng3, latLng4,latLng5,latLng6);
        polygonOptions.strokeWidth(5)
                .strokeColor(Color.argb(50, 244, 225, 47))
                .fillColor(Color.argb(50, 244, 225, 47));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 绘制红色区域
     */
    private void drawAreaRed() {
        // A four-point area: points 1 and 2 are yellow's points 4 and 3, and points 3 and 4 are
        // the first two points of the green area.
        LatLng latLng1 = new LatLng(31.896186, 121.163618);
        LatLng latLng2 = new LatLng(31.896164, 121.165517);
        LatLng latLng3 = new LatLng(31.894438, 121.165539);
        LatLng latLng4 = new LatLng(31.894479, 121.163575);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(latLng1, latLng2, latLng3, latLng4);
        polygonOptions.strokeWidth(5)
                .strokeColor(Color.argb(50, 247, 40, 40))
                .fillColor(Color.argb(50, 247, 40, 40));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 绘制绿色区域
     */
    private void drawAreaGreen() {
        // Starts on red's last edge (its points 3 and 4), then runs on through points 3 and 4,
        // which brown also uses, before closing back.
        LatLng latLng1 = new LatLng(31.894438, 121.165539);
        LatLng latLng2 = new LatLng(31.894479, 121.163575);
        LatLng latLng3 = new LatLng(31.893959, 121.163559);
        LatLng latLng4 = new LatLng(31.893905, 121.162030);
        LatLng latLng5 = new LatLng(31.890047, 121.163200);
        LatLng latLng6 = new LatLng(31.890521, 121.165544);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(latLng1, latLng2, latLng3, latLng4,latLng5,latLng6);
        polygonOptions.strokeWidth(5)
                .strokeColor(Color.argb(50, 129, 209, 97))
                .fillColor(Color.argb(50, 129, 209, 97));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 绘制棕色区域
     */
    private void drawAreaBrown() {
        // Traced from the other areas: point 1 is yellow's point 6, point 2 yellow's point 5,
        // point 3 yellow's point 4, point 4 red's point 4, and points 5 and 6 are green's points 3
        // and 4; only points 7 and 8 appear nowhere else.
        LatLng latLng1=new LatLng(31.897075,121.161902);
        LatLng latLng2 = new LatLng(31.897166, 121.163607);
        LatLng latLng3 = new LatLng(31.896186, 121.163618);
        LatLng latLng4 = new LatLng(31.894479, 121.163575);
        LatLng latLng5 = new LatLng(31.893959, 121.163559);
        LatLng latLng6 = new LatLng(31.893905, 121.162030);
        LatLng latLng7=new LatLng(31.895685,121.161719);
        LatLng latLng8=new LatLng(31.896209,121.161676);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(latLng1, latLng2, latLng3, latLng4,latLng5,latLng6,latLng7,latLng8);
        polygonOptions.strokeWidth(5)
                .strokeColor(Color.argb(50, 198, 156, 109))
                .fillColor(Color.argb(50, 198, 156, 109));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 标记点击事件
     */
    private void initMarkerClick() {
        // Returning true marks the click as handled, so the map's default marker handling does not
        // also run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // showGrids attaches each grid to its marker with setObject, so the object read
                // here is the grid that marker stands for.
                GetalldridItem grid = (GetalldridItem) marker.getObject();
                // Matches the clicked grid to the list by id; if several entries share that id,
                // the type check, and the navigation or toast, run once for each match.
                for (GetalldridItem item : gridList) {
                    if (grid.getId() == item.getId()) {
                        // Opens JiaWangge2Activity only when the logged-in user's type equals the
                        // grid's type; for example, a user of type 2 who clicks a grid of type 3
                        // gets the no-permission toast and stays on the map.
                        if (getUserInfo().getType()==item.getType()){
                            HashMap map = new HashMap();
                            // The clicked grid travels to the next screen in the extras map under
                            // the key "GetalldridItem".
                            map.put("GetalldridItem", grid);
                            IntentUtils.startActivity(JiaMainActivity.this, JiaWangge2Activity.class, map);
                        }else{
                            ToastUtils.show("您没有该权限");
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * 显示地点
     */
    @Override
    public void showGrids(List<GetalldridItem> grids) {
        // Stored before any marker is added so that clicks can find grids; an empty list adds no
        // markers, and the camera then fits only the polygon vertices.
        gridList = grids;
        for (GetalldridItem grid : grids) {
            // Each icon is decoded at 20×20 dp and centre-cropped, with the local point drawable
            // as placeholder and error image; DiskCacheStrategy.DATA keeps only the original
            // downloaded data in the disk cache.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_point_market)
                    .error(R.drawable.icon_point_market)
                    .override(DensityUtils.dp2px(20), DensityUtils.dp2px(20))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Each load finishes on its own, so markers appear in the order their images arrive,
            // not the order of the list.
            Glide.with(this)
                    .asBitmap()
                    .load(grid.getIcon())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        // The marker is created only when a bitmap is delivered to this callback;
                        // placeholder and error drawables go to other target callbacks, which this
                        // anonymous target does not override.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Latitude and longitude come as strings and are parsed with
                            // Double.parseDouble, which throws on null or non-numeric text.
                            // fromView renders the inflated name-and-icon view into the marker
                            // image, and setObject attaches the grid for the click handler.
                            aMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(Double.parseDouble(grid.getLatitude()), Double.parseDouble(grid.getLongitude())))
                                    .icon(BitmapDescriptorFactory.fromView(createMarkerView(grid.getGridName(), resource)))
                                    .draggable(true)
                            ).setObject(grid);
                        }
                    });
        }

        // The box grows to hold each grid's parsed position and then every polygon vertex; points
        // already inside, including the repeated vertices below, leave it unchanged. A coordinate
        // that fails to parse throws here before the camera moves.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(int i = 0; i < grids.size(); i++){
            builder.include(new LatLng(Double.parseDouble(grids.get(i).getLatitude()), Double.parseDouble(grids.get(i).getLongitude())));
        }
        //生成一个LatLngBounds
        builder.include(new LatLng(31.897694, 121.161998));
        builder.include(new LatLng(31.897566, 121.165506));
        builder.include(new LatLng(31.900194, 121.165496));
        builder.include(new LatLng(31.900199, 121.164122));
        builder.include(new LatLng(31.899880, 121.163565));
        builder.include(new LatLng(31.899830, 121.163076));
        builder.include(new LatLng(31.899707, 121.162610));
        builder.include(new LatLng(31.899525, 121.162331));
        builder.include(new LatLng(31.899115, 121.162315));
        builder.include(new LatLng(31.897694, 121.161998));
        builder.include(new LatLng(31.897566, 121.165506));
        builder.include(new LatLng(31.896164, 121.165517));
        builder.include(new LatLng(31.896186, 121.163618));
        builder.include(new LatLng(31.897166, 121.163607));
        builder.include(new LatLng(31.897075,121.161902));
        builder.include(new LatLng(31.896186, 121.163618));
        builder.include(new LatLng(31.896164, 121.165517));
        builder.include(new LatLng(31.894438, 121.165539));
        builder.include(new LatLng(31.894479, 121.163575));
        builder.include(new LatLng(31.894438, 121.165539));
        builder.include(new LatLng(31.894479, 121.163575));
        builder.include(new LatLng(31.893959, 121.163559));
        builder.include(new LatLng(31.893905, 121.162030));
        builder.include(new LatLng(31.890047, 121.163200));
        builder.include(new LatLng(31.890521, 121.165544));
        builder.include(new LatLng(31.897075,121.161902));
        builder.include(new LatLng(31.897166, 121.163607));
        builder.include(new LatLng(31.896186, 121.163618));
        builder.include(new LatLng(31.894479, 121.163575));
        builder.include(new LatLng(31.893959, 121.163559));
        builder.include(new LatLng(31.893905, 121.162030));
        builder.include(new LatLng(31.895685,121.161719));
        builder.include(new LatLng(31.896209,121.161676));
        //按照既定的边界，移动地图
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),DensityUtils.dp2px(50)));
    }

    /**
     * Builds a new marker layout for each call, with the icon in imageView1 and the name in
     * marker_tv_val; a null parent is enough because fromView only renders the view to a bitmap.
     */
    protected View createMarkerView(String name, Bitmap bitmap) {
        View markerView = getLayoutInflater().inflate(R.layout.mymarker, null);
        ImageView imageView = (ImageView) markerView.findViewById(R.id.imageView1);
        TextView textView = (TextView) markerView.findViewById(R.id.marker_tv_val);
        imageView.setImageBitmap(bitmap);
        textView.setText(name);
        return markerView;
    }

    @Override
    public void showToast(String code, String msg) {
        try {
            // Any failure while showing the toast is only printed, so an error code never
            // interrupts the map screen.
            ToastUtils.showToast(getApplicationContext(), code, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
