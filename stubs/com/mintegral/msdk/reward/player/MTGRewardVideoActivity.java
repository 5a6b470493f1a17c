// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.reward.player;

import android.app.Activity;
import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}
