package com.draviza.mall.adapter.Distribution;

import android.content.Context;

import com.draviza.mall.adapter.MyTeamAdapter;
import com.draviza.mall.model.distribute.SPTeamModel;

import java.util.List;

/** The distribution centre's team tab: the same member rows as MyTeamAdapter. */
public class MicroTeamAdapter extends MyTeamAdapter {
    public MicroTeamAdapter(Context context, List<SPTeamModel> list) {
        super(context, list);
    }
}
