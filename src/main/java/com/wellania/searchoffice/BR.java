/*
 * Assigns each of 30 names a distinct int constant from 0 to 29. The numbers are consecutive and
 * follow the alphabetical order of the names, with _all first.
 */
package com.wellania.searchoffice;

public class BR {
  /**
   * _all sorts ahead of every other name and holds 0. Use the constants by name, because inserting
   * a name renumbers every later one.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int blocks = 2;

  public static final int building = 3;

  public static final int buildingAndRoomCount = 4;

  public static final int buildingName = 5;

  public static final int buildings = 6;

  public static final int cityName = 7;

  public static final int count = 8;

  public static final int des = 9;

  public static final int description = 10;

  public static final int firstDate = 11;

  public static final int fitments = 12;

  public static final int gift = 13;

  public static final int groups = 14;

  public static final int incubator = 15;

  public static final int incubatorBuildingCount = 16;

  public static final int incubatorDetail = 17;

  public static final int incubatorImgSize = 18;

  public static final int name = 19;

  public static final int num = 20;

  public static final int room = 21;

  public static final int roomCount = 22;

  public static final int secondDate = 23;

  public static final int summary = 24;

  public static final int surroundShop = 25;

  public static final int telephone = 26;

  public static final int title = 27;

  public static final int trafficDes = 28;

  public static final int type = 29;
}
