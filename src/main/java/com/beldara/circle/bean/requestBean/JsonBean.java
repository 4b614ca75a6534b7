/*
 * Exposes a province name to the picker's first column through getPickerViewText. It also holds
 * the province's cities, each with a name and a list of area names.
 */
package com.beldara.circle.bean.requestBean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的一个省份（assets 里 province2.json 的一项）：
 * {"name":"省","city":[{"name":"市","area":["区", ...]}, ...]}
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * The field is named city to match the JSON key, while its accessors are getCityList and
     * setCityList.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    // 选择器第一列显示的文字
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        /**
         * Areas are plain strings, so this level has no picker text method of its own.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
