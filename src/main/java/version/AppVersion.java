/*
 * Reads the app's version name and code from the package manager's record for
 * PineappleApplication's package. Every call queries the package manager again. A
 * NameNotFoundException is rethrown as an unchecked IllegalStateException, so callers need no
 * catch.
 */
package version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnodex.android.app.PineappleApplication;

/**
 * The installed app's version, as the manifest declares it.
 */
public final class AppVersion {

    private AppVersion() {
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    private static PackageInfo packageInfo() {
        PineappleApplication app = PineappleApplication.getInstance();
        try {
            // Flags of 0 request only the basic PackageInfo fields, which include versionName and
            // versionCode.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
