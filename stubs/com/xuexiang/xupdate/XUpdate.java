// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served): the global instance the app sets
// up with the application (init) and the entry point of an update check (newBuild).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

public final class XUpdate {

    private static XUpdate instance;

    private Application application;

    private XUpdate() {
    }

    public static synchronized XUpdate get() {
        if (instance == null) {
            instance = new XUpdate();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
