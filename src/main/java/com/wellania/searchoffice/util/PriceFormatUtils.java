/*
 * Turns BigDecimal prices into display strings with Chinese unit suffixes. Every method that takes
 * a price ends in formatNumber, which rounds to two decimals and drops trailing zeros. The unit
 * comes from a price unit code on the passed bean, with D meaning per day; forOfficePrice instead
 * reads the current city's services. For totals, area times price is divided by 10000 to give
 * ten-thousand-yuan units; monthTotalPrice always multiplies by 30 first, and
 * forOfficeDetailTotalPrice does so only for daily prices.
 */
package com.wellania.searchoffice.util;

import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.bean.response.FilterItem;

import java.math.BigDecimal;

/**
 * 价格格式化
 */
public class PriceFormatUtils {
    // 30天
    private static final BigDecimal DECIMAL_30 = new BigDecimal(30);
    // 1万
    private static final BigDecimal DECIMAL_10000 = new BigDecimal(10000);

    /**
     * 例：15元/工位/月
     *
     * @param price 单位 元（工位月租金）
     * @return xx元/工位/月
     */
    public static String forIncubator(BigDecimal price) {
        return formatNumber(price) + "元/工位/月";
    }


    /**
     * Reads the unit from the first price entry of the filter and tests for M, so any other code
     * shows per day; the methods below test for D instead, so any other code there shows per
     * month.
     */
    public static String forFilterMenu(BigDecimal price, FilterItem filterItem,boolean showUnit) {
        FilterItem.Price priceFilterItem = filterItem.getPrice().get(0);
        if (priceFilterItem.getPriceUnit().equals("M")) {
            return formatNumber(price) +  (showUnit? "元/㎡·月" :"");
        } else {
            return formatNumber(price) +  (showUnit? "元/㎡·天" : "");
        }
    }


    public static String forOfficeListPrice(BigDecimal price, Building building) {
        if (building.getPriceUnit().equals("D")) {
            return formatNumber(price) + "元/㎡·天";
        } else {
            return formatNumber(price) + "元/㎡·月";
        }
    }

    public static String forBuildingInformationPrice(BigDecimal price, BuildingDetail buildingDetail) {
        if (buildingDetail.getPriceUnit().equals("D")) {
            return formatNumber(price) + "元/㎡·天";
        } else {
            return formatNumber(price) + "元/㎡·月";
        }
    }

    public static String forOfficeDetailHeaderPrice(BigDecimal price) {
        return formatNumber(price) ;
    }

    public static String forOfficeDetailPrice(BigDecimal price, Room room) {
        if (room.getPriceUnit().equals("D")) {
            return formatNumber(price) + "元";
        } else {
            return formatNumber(price) + "元";
        }
    }

    public static String forOfficeDetailPrice2(BigDecimal price, Room room) {
        if (room.getPriceUnit().equals("D")) {
            return formatNumber(price) + "元/㎡·天";
        } else {
            return formatNumber(price) + "元/㎡·月";
        }
    }

    public static String forOfficeDetailStaggeredPrice(BigDecimal price, Room room) {
        if (room.getPriceUnit().equals("D")) {
            return formatNumber(price) + "元/天";
        } else {
            return formatNumber(price) + "元/月";
        }
    }

    /**
     * For 3.5 per ㎡ per day and 200 ㎡, the product is 700; times 30 it is 21000, and divided by
     * 10000 at two decimals it is 2.10, shown as 2.1万/月.
     */
    public static String forOfficeDetailTotalPrice(BigDecimal price, BigDecimal totalArea, Room room,boolean showUnit) {
        BigDecimal totalPriceYuan = price.multiply(totalArea);
        if (room.getPriceUnit().equals("D")) {
            totalPriceYuan = totalPriceYuan.multiply(DECIMAL_30);
        }
        BigDecimal totalPriceWanYuan = totalPriceYuan.divide(DECIMAL_10000, 2, BigDecimal.ROUND_HALF_UP);
        return formatNumber(totalPriceWanYuan) +  (showUnit ?"万/月":"");
    }

    /**
     * 城市开通月租价服务时按月展示，否则按天展示
     */
    public static String forOfficePrice(BigDecimal price) {
        // The daily price is multiplied by 30 for the monthly form; for example, 2.5 becomes
        // 75元/㎡·月.
        if (isMonthlyPrice()) {
            return formatNumber(price.multiply(DECIMAL_30)) + "元/㎡·月";
        } else {
            return formatNumber(price) + "元/㎡·天";
        }
    }


    public static String withoutUnit(BigDecimal price) {
        return formatNumber(price);
    }

    /**
     * Always treats the price as daily: price times area times 30, then in ten thousands, so 2 ×
     * 150 × 30 = 9000 gives 0.9.
     */
    public static String monthTotalPrice(BigDecimal price, BigDecimal area,boolean showUnit) {
        BigDecimal totalPriceYuan = price.multiply(area).multiply(DECIMAL_30);
        BigDecimal totalPriceWanYuan = totalPriceYuan.divide(DECIMAL_10000, 2, BigDecimal.ROUND_HALF_UP);
        return formatNumber(totalPriceWanYuan) + (showUnit ?"万/月":"");
    }

    public static String forOfficePriceByDay(BigDecimal price) {
        return formatNumber(price) + "元/㎡·天";
    }

    public static String forOfficeDetailPriceUnit(String priceUnit) {
        if (priceUnit.equals("D")) {
            return "元/㎡·天起";
        } else {
            return "元/㎡·月起";
        }
    }

    /**
     * Needs SOApplication to already hold a current city; List.contains relies on ServicesEntity
     * equality with an entity built from the name monthlyPrice.
     */
    private static boolean isMonthlyPrice() {
        City city = SOApplication.getInstance().getCurrentCity();
        return city.getServices().contains(new City.ServicesEntity("monthlyPrice"));
    }

    /**
     * Rounds half up to two decimals, then trims zeros: 12.345 gives 12.35, 12.50 gives 12.5 and
     * 12.00 gives 12. The zero checks read the value times 100 as an int.
     */
    private static String formatNumber(BigDecimal bigDecimal) {
        BigDecimal formatPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (formatPrice.movePointRight(2).intValue() % 10 == 0) {
            formatPrice = formatPrice.setScale(1, BigDecimal.ROUND_DOWN);
            if (formatPrice.movePointRight(2).intValue() % 100 == 0) {
                formatPrice = formatPrice.setScale(0, BigDecimal.ROUND_DOWN);
            }
        }
        return formatPrice.toString();
    }
}
