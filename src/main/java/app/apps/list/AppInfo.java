/*
 * Holds what one list row shows about an app. The adapter reads icon, name, packageName and size,
 * and builds the store links from size.
 */
package app.apps.list;

import android.graphics.drawable.Drawable;

import java.io.File;

public class AppInfo {

    public Drawable icon;
    public String name;
    public String packageName;
    public File file;
    public String size;
    public String version;
    public String targetSdk;
    public String minSdk;
    public String uid;
    public int flags;
    public String versionName;
    public String permissions;
    /**
     * Starts as false for each new entry.
     */
    public boolean selected = false;

    /**
     * Only icon, name, packageName, size and flags come from the arguments. File, version,
     * targetSdk, minSdk, uid, versionName and permissions are set to null whatever is passed, and
     * firstInstallTime is not stored.
     */
    public AppInfo(Drawable icon, String name, String packageName, File file,
                   String size, int flags, String version, String targetSdk, String minSdk,
                   String uid, String versionName, String permissions, long firstInstallTime) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.size = size;
        this.version = null;
        this.targetSdk = null;
        this.minSdk = null;
        this.uid = null;
        this.flags = flags;
        this.file = null;
        this.permissions = null;
        this.versionName = null;
    }




    @Override
    public String toString() {
        // Builds a one-line dump of every field for logging. Null fields print as null, so a
        // typical entry shows file=null and version='null'.
        return "AppListModel{" +
                "icon=" + icon +
                ", name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", file=" + file +
                ", size='" + size + '\'' +
                ", version='" + version + '\'' +
                ", targetsdk='" + targetSdk + '\'' +
                ", minsdk='" + minSdk + '\'' +
                ", uid='" + uid + '\'' +
                ", flag=" + flags +
                ", vername='" + versionName + '\'' +
                ", permissions='" + permissions + '\'' +
                ", isSelected=" + selected +
                '}';
    }
}
