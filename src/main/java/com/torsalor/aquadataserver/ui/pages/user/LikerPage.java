/*
 * Carries a list of AFUser likers through plain accessors; getPageTitle returns null, so this page
 * gives no title.
 */
package com.torsalor.aquadataserver.ui.pages.user;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

import java.util.List;

public class LikerPage extends AquaDataPage {

    /**
     * Package-private and null until setLikers stores a list reference.
     */
    List<AFUser> likers;

    @Override
    public String getPageTitle() {
        return null;
    }

    public List<AFUser> getLikers() {
        return likers;
    }

    public void setLikers(List<AFUser> likers) {
        this.likers = likers;
    }
}
