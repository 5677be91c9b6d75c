/*
 * Holds one banner image address, read-only once filled.
 */
package com.wellania.searchoffice.bean;

public class HomeBanner {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
