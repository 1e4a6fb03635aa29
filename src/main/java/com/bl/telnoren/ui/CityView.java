/*
 * Three-level province, city and area picker built from wheels that cascade. The constructor
 * parses the JSON from CommonUtils.getJsonData into a province array, a map from province name to
 * its cities, and a map from city name to its areas. Turning the province wheel refills the city
 * wheel and then the area wheel, and turning the city wheel refills the area wheel. Each of these
 * steps updates the three selected strings, and getLoactionData joins them.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telnoren.app.R;
import com.bl.telnoren.adapter.ArrayWheelAdapter;
import com.bl.telnoren.dao.WheelChangedListener;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @brief 选择城市的view
 */
public class CityView extends LinearLayout implements WheelChangedListener {

    private Context context;//上下文
    private WheelView provinceWheel;//省份城市级联
    private WheelView cityWheel;//城市级联
    private WheelView areaWheel;//地区级联
    //省份数据
    private String[] provinces;
    //市级数据
    private Map<String, String[]> cityMap = new HashMap<String, String[]>();
    //地区数据
    private Map<String, String[]> areaMap = new HashMap<String, String[]>();
    //保存json格式的城市数据
    private com.alibaba.fastjson.JSONObject cityJson;
    /**
     * These are empty until the constructor's updateCities call fills them from wheel position 0.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedArea = "";

    public CityView(Context context) {
        super(context);
        this.context = context;
        //将json文件转为json对象进行解析
        cityJson = JSONObject.parseObject(CommonUtils.getJsonData(context));
        //将该主容器中布局加入进去
        View.inflate(context, R.layout.city,this);
        //获取得到关联数据的三个wheelView控件
        provinceWheel = (WheelView) this.findViewById(R.id.id_province);
        cityWheel = (WheelView) this.findViewById(R.id.id_city);
        areaWheel = (WheelView) this.findViewById(R.id.id_area);
        //解析城市数据，获得城市所有的信息
        parseCityData();
        //设置适配器
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, provinces));
        //添加监听
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        areaWheel.addChangingListener(this);
        //设置可见条目的数量
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        areaWheel.setVisibleItems(5);
        //初始化两个子wheelView的值
        updateCities();
        updateAreas();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        //对应的控件的值被改变，其后面的子wheelView数据就要根据该wheelView的值进行改变
        //如果是地区控件修改，则只需记录新的地区数据
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAreas();
        } else if (wheel == areaWheel) {
            // newValue indexes the area array stored for the city selected last, which updateAreas
            // keeps in step with the city wheel.
            selectedArea = areaMap.get(selectedCity)[newValue];
        }
    }

    /**
     * 根据省级控件里的数据，改变相应的市级控件信息
     */
    private void updateCities() {
        //获取当前容器中的index值
        int pCurrent = provinceWheel.getCurrentItem();
        //得到选择的省份的直
        selectedProvince = provinces[pCurrent];
        //得到该省份对应的所有城数据
        String[] cities = cityMap.get(selectedProvince);
        //没有数据就手工制造一个空数组
        if (cities == null) {
            // A single empty row keeps the wheel usable; updateAreas then selects that empty city
            // and an empty area.
            cities = new String[] {""};
        }
        //将城市控件设置新的数据
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        //设置其滚动的容器项索引为第0项
        cityWheel.setCurrentItem(0);
        //只有城市被改变后，其地区也需要被手动改变为新的城市对应的地区信息
        updateAreas();
    }

    /**
     * 根据市级控件里的数据，改变相应的地区级控件信息
     */
    private void updateAreas() {
        // updateAreas reads the city list again through selectedProvince, so it relies on
        // updateCities having set that first. Example: city wheel at 2 selects cities[2].
        int pCurrent = cityWheel.getCurrentItem();
        String[] cities = cityMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[] {""};
        }
        if (cities != null) {
            if (cities.length > 0) {
                //重置更新新的city的值
                selectedCity = cities[pCurrent];
                String[] areas = areaMap.get(selectedCity);
                if (areas == null) {
                    areas = new String[] {""};
                }
                areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
                areaWheel.setCurrentItem(0);
                // Takes the first area, or "" when the city has no area data.
                selectedArea = areas[0];
            }
        }
    }

    /**
     * 解析城市json信息
     */
    private void parseCityData() {
        // Expected shape: citylist[i].p is the province name, .c holds its cities, each city has n
        // for its name, and a holds its areas, each with s. If reading c throws, the province
        // keeps its place in provinces but gets no cityMap entry, so its city wheel shows one
        // empty row.
        com.alibaba.fastjson.JSONArray jsonArray = cityJson.getJSONArray("citylist");
        new StringBuilder("jsonArray.size()===").append(jsonArray.size());
        provinces = new String[jsonArray.size()];
        com.alibaba.fastjson.JSONObject jsonPro;
        com.alibaba.fastjson.JSONObject jsonC;
        com.alibaba.fastjson.JSONArray jsonCs;
        String[] provinceCities;
        for (int i = 0; i < jsonArray.size(); i++) {
            jsonPro = jsonArray.getJSONObject(i);
            provinces[i] = jsonPro.getString("p");
            try {
                jsonCs = jsonPro.getJSONArray("c");
                new StringBuilder("jsonCs.size()===").append(jsonCs.size());
            } catch (Exception e1) {
                continue;
            }
            provinceCities = new String[jsonCs.size()];
            for (int j = 0; j < jsonCs.size(); j++) {
                jsonC = jsonCs.getJSONObject(j);
                provinceCities[j] = jsonC.getString("n");
                JSONArray area;
                try {
                    area = jsonC.getJSONArray("a");
                    // A city without a holds its place in the city list but has no areaMap entry,
                    // so its area wheel shows one empty row.
                    if (area == null) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                String[] areaArray = new String[area.size()];
                for (int k = 0; k < area.size(); k++) {
                    JSONObject areaObj = area.getJSONObject(k);
                    areaArray[k] = areaObj.getString("s");
                }
                // Areas are keyed by city name alone. Two cities with the same name in different
                // provinces share one entry, and the one parsed last wins.
                areaMap.put(jsonC.getString("n"), areaArray);
            }
            cityMap.put(jsonPro.getString("p"), provinceCities);
        }
        // The parsed tree is dropped once the arrays and maps are built, since nothing reads it
        // again.
        cityJson = null;
    }

    /**
     * 获得最终的地理位置信息
     *
     * @return 最终的选择省份+城市+地区
     */
    public String getLoactionData() {
        // Example result: "P C A". Parts that are empty leave their separating spaces in place.
        return selectedProvince + " " + selectedCity + " " + selectedArea;
    }
}
