/*
 * Holds a user's city and industry filter choice, each paired with its list of sub-entries, plus
 * name text for display. It has no behaviour, so callers read and write the public fields
 * directly.
 */
package com.bridavo.eye.adapter;

import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.IndustryLocalBean;

import java.util.List;

/**
 * 城市，行业字段过滤
 */
public class CityIndustryFilter {

    /**
     * 用户选中的城市
     */
    public CityLocalBean.Citylist city;

    /**
     * 子城市
     */
    public List<CityLocalBean.Citylist.Children> cityChildren;

    /**
     * 用户选中的行业
     */
    public IndustryLocalBean.Industry industry;

    /**
     * 子行业
     */
    public List<IndustryLocalBean.Industry.Children> industryChildren;

    /**
     * 用户选中的城市名和行业名
     */
    public String name;
    public List<String> names;


}
