/*
 * Builds the info window shown for map markers. A marker titled "我的位置" gets only its title. Any
 * other marker must carry a SelectOneForOutsideResponse as its object, and its device code, node
 * status and sensor readings become InfoItem rows in a RecyclerView inside custom_info_window.
 * Tapping any row opens CommonDetailActivity for that device. getInfoWindow rebuilds the whole
 * view on every call.
 */
package com.evravia.smartcover.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evravia.smartcover.R;
import com.evravia.smartcover.entity.InfoItem;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.utils.RetrofitClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyInfoWindow implements AMap.InfoWindowAdapter {
    //写成自己的布局文件。
    private View view;
    private Context context;

    public MyInfoWindow(Context context) {
        this.context = context;
    }

    /**
     * Inflates a new window, stores it in view, and toggles the title and the list so that exactly
     * one of them is visible.
     */
    private View initView(Marker marker) {
        String title = marker.getTitle();
        view = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
        TextView titleTv = view.findViewById(R.id.title);
        RecyclerView recyclerView = view.findViewById(R.id.md_contentRecyclerView);
        if ("我的位置".equals(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The cast assumes the marker's object was set to the device response; an object of
            // another type here throws ClassCastException.
            SelectOneForOutsideResponse deviceDetail = (SelectOneForOutsideResponse) marker.getObject();
            recyclerView.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            List<InfoItem> mDatas = new ArrayList<>();
            // The icon is addressed by its resource id inside this package's android.resource URI.
            mDatas.add(new InfoItem("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_device_code, "设备码", deviceDetail.getDevice_code()));
            SelectOneForOutsideResponse.DataBean dataIotNodeStatus = deviceDetail.getData();
            // The status row is added only when the node data object is non-empty, so a device
            // without status data shows its code row directly followed by the sensor rows.
            if (ObjectUtils.isNotEmpty(dataIotNodeStatus)) {
                mDatas.add(new InfoItem("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_device_status, "设备状态", dataIotNodeStatus.getIot_node_status()));
            }
            List<SelectOneForOutsideResponse.IotSensorListBean> iotSensorList = deviceDetail.getIotSensorList();
            for (SelectOneForOutsideResponse.IotSensorListBean item : iotSensorList) {
                SelectOneForOutsideResponse.IotSensorListBean.DataBean itemData = item.getData();
                // Sensors that lack data, a sensor type or a name are skipped and get no row.
                if (ObjectUtils.isEmpty(itemData)) continue;
                String iot_sensor_type = itemData.getIot_sensor_type();
                String sensor_name = item.getSensor_name();
                if (ObjectUtils.isEmpty(iot_sensor_type) || ObjectUtils.isEmpty(sensor_name)) continue;
                // The icon URL uses the sensor's own measure unit type, so a value of temp gives
                // baseUrl + /image/oss/iot/temp.png; the row text below reads the unit from the
                // nested data instead.
                String imageUrl = RetrofitClient.baseUrl + "/image/oss/iot/" + item.getMeasure_unit_type() + ".png";
                // For the "状态类型" sensor type the row shows only the data's measure unit type;
                // every other type shows sdata followed directly by that unit, so 23.5 and ℃
                // become 23.5℃.
                if (iot_sensor_type.equals("状态类型")) {
                    mDatas.add(new InfoItem(imageUrl, sensor_name, itemData.getMeasure_unit_type()));
                } else {
                    mDatas.add(new InfoItem(imageUrl, item.getSensor_name(), item.getSdata() + itemData.getMeasure_unit_type()));
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new CommonAdapter<InfoItem>(context, R.layout.item_info_data_rv, mDatas) {
                @Override
                protected void convert(ViewHolder holder, InfoItem item, int position) {
                    // The same icon serves as the placeholder while loading and as the image when
                    // the URL fails to load.
                    Glide.with(holder.itemView.getContext()).load(item.getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_param).error(R.mipmap.icon_param)).into((ImageView) holder.getView(R.id.image));
                    holder.setText(R.id.title, item.getTitle());
                    holder.setText(R.id.info, item.getInfo());
                    // Every row opens the same device detail regardless of its position;
                    // unsolveNum falls back to 0 when empty, so the extra is always present.
                    holder.setOnClickListener(R.id.container, v -> {
                        Intent intent = new Intent(holder.itemView.getContext(), CommonDetailActivity.class);
                        intent.putExtra("tag", "selectForOne");
                        intent.putExtra("deviceCode", deviceDetail.getDevice_code());
                        intent.putExtra("unsolveNum", ObjectUtils.isEmpty(deviceDetail.getUnsolveNum()) ? 0 : deviceDetail.getUnsolveNum());
                        ActivityUtils.startActivity(intent);
                    });
                }
            });
        }
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return initView(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
