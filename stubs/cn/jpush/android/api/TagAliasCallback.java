// Stand-in for the JPush SDK (not served; the real SDK is native): result callback of setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 means success; any other code is a failure. */
    void gotResult(int code, String alias, Set<String> tags);
}
