/*
 * Null-safe emptiness check for lists: a null list and a zero-size list both count as empty.
 */
package me.melvivan.common.util;

import java.util.List;

/**
 * 集合操作包
 */
public class ListUtils {
    /**
     * 判断列表数据是否为空
     * @return true为空 false不为空
     */
    public static boolean isEmpty(List list){
        if(list==null||list.size()==0){
            return true;
        }else {
            return false;
        }
    }

}
