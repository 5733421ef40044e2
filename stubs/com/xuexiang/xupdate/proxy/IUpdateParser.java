// Stand-in for XUpdate 2.x (not served): turns the text fetched from the update URL into an
// UpdateEntity (null: no version information).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    /** true: the two-argument parseJson is used and reports through the callback. */
    boolean isAsyncParser();
}
