package analytics;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Analytics start-up: pre-initialises Umeng at launch; the full init waits for
 * PineappleApplication.initThirdParty.
 */
public final class AnalyticsManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Only pre-initialises here; the full init is left to PineappleApplication.initThirdParty.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "umeng");
    }
}
