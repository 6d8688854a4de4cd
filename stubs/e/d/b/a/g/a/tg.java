package e.d.b.a.g.a;

import e.d.b.a.a.z.RewardedAdLoadCallback;

/**
 * Stand-in for the ads SDK's wrapper of a rewarded ad's load callback (the ads service is not
 * rebuilt).
 */
public class tg {

    public final RewardedAdLoadCallback a;

    public tg(RewardedAdLoadCallback loadCallback) {
        a = loadCallback;
    }
}
