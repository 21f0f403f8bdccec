/*
 * A team listing: two count strings plus the member list. The list starts as an empty ArrayList,
 * and getTeamModels returns that same list, not a copy.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPTeam implements Serializable {
    private String fcount = "";
    private String scount = "";
    private List<SPTeamModel> teamModels = new ArrayList<>();

    public String getFcount() {
        return fcount;
    }

    public String getScount() {
        return scount;
    }

    public List<SPTeamModel> getTeamModels() {
        return teamModels;
    }
}
