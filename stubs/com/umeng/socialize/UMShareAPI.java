// Stand-in for the Umeng share SDK (not served): the SDK entry point. Shares here are handed to
// the target app by a system send intent (see ShareAction), so no activity result is awaited and
// onActivityResult has nothing to forward.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;
    // The served Umeng common library (UMConfigure.init) looks this field up to accept the share SDK
    // beside it; without it, it toasts that the share SDK is too old.
    private static boolean isZyb = true;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
