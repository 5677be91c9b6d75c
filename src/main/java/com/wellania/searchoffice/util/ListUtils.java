/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.wellania.searchoffice.util;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
