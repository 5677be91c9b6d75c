package com.wellania.searchoffice.db;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application and database, but DbUtils keeps the services of the last one in
 * static fields: tests that use the database call resetServices() first.
 */
public class DbTestSupport {

    public static void resetServices() throws Exception {
        // Nulls every declared field. This works only while every DbUtils field is static and not
        // final.
        for (Field f : DbUtils.class.getDeclaredFields()) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
