// Stand-in for the Baidu search SDK's CityInfo (a city where a keyword was found, and how often).
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;
}
