/*
 * Results of a partner application: success, or failure with the message to show.
 */
package com.wellania.searchoffice.ui.activity;

public interface SignUpAsAgentInterface {
    void applyPartnersSuccess();

    void applyPartnersFailed(String errMsg);
}
