/*
 * Carries just one image reference for an enterprise-gift banner.
 */
package com.wellania.searchoffice.bean.response;

public class EnterpriseGiftBanner {
    private String image;

    public String getImage() {
        return image;
    }
}
